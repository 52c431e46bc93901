// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the name the code uses: getValue and compareAndSet.
package unnamed;

public interface StateFlowHandle {
    Object getValue();

    /** compareAndSet(expect, update): sets update when the value is still expect. */
    boolean compareAndSet(Object expect, Object update);
}
