// Stand-in for androidx.compose.runtime.MutableIntState under the name the code uses.
package unnamed;

/** An int state: reading it while composing subscribes the composition, writing a new value recomposes it. */
public final class IntState {
    private int value;

    public IntState(int value) {
        this.value = value;
    }

    public int intValue() {
        Composer.stateRead(this);
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            Composer.stateWritten(this);
        }
    }
}
