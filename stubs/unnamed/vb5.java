// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name (vb5): getValue, and h = compareAndSet.
package unnamed;

public interface vb5 {
    Object getValue();

    /** compareAndSet(expect, update): sets update when the value is still expect. */
    boolean h(Object expect, Object update);
}
