// Stand-in for Compose ui's TextAlign value class under its R8 name (ak5): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package unnamed;

import android.view.Gravity;

public final class ak5 {
    public final int value;

    public ak5(int value) {
        this.value = value;
    }

    /** The TextView gravity of this alignment. */
    int gravity() {
        switch (value) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.RIGHT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            case 6:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ak5 && ((ak5) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
