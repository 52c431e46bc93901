// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (a captured, reassignable boolean local) under the name the code uses.
package unnamed;

public final class BooleanHolder {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
