// Stand-in for Compose ui's Modifier interface (its Companion, the empty modifier, and then) under the name the code uses: UiModifier implements it (through ModifierInterface).
package unnamed;

public interface Modifier {
    /**
     * Modifier (the companion): the empty modifier (an empty chain, equal to BaseModifier.INSTANCE; naming
     * BaseModifier here would leave this null when BaseModifier's class is initialized first).
     */
    Modifier Companion = new UiModifier(java.util.Collections.emptyList());

    /** This modifier followed by other. */
    default Modifier then(Modifier other) {
        return ((UiModifier) this).then((UiModifier) other);
    }
}
