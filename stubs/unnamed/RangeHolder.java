// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured, reassignable local) under the name the code uses.
package unnamed;

public final class RangeHolder {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
