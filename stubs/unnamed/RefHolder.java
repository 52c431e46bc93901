// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured var) under the name the code uses.
package unnamed;

public final class RefHolder {
    public Object value;

    public RefHolder() {
    }

    public RefHolder(Object value) {
        this.value = value;
    }
}
