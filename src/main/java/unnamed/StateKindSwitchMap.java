/*
 * Lookup table indexed by StateKindEnum ordinal: ordinal 2 maps to switch case 1, all others to 0.
 */
package unnamed;

public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] ordinals = new int[StateKindEnum.values().length];
        try {
            ordinals[2] = 1;
        }
        catch(NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$StateKind = ordinals;
    }
}
