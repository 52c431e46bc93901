// Stand-in for androidx.compose.runtime.MutableIntState under the name the code uses.
package unnamed;

/** An int state: reading it while composing subscribes the composition, writing a new value recomposes it. */
public final class IntState {
    private int value;
    private final StateReaders readers = new StateReaders();

    public IntState(int value) {
        this.value = value;
    }

    public int intValue() {
        readers.read();
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            readers.written();
        }
    }

    /** intValue under the name some callers use. */
    public int readInt() {
        return intValue();
    }
}
