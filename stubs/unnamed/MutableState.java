// Stand-in for androidx.compose.runtime.MutableState (mutableStateOf) under the name the code uses.
package unnamed;

import java.util.Objects;

/** A state value: reading it while composing subscribes the composition, writing a different value recomposes it. */
public final class MutableState implements WritableState {
    private Object value;
    private final StateReaders readers = new StateReaders();

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        readers.read();
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            readers.written();
        }
    }
}
