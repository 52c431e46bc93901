// Stand-in for Compose ui's Modifier interface under the name the code uses: a Modifier (O is then); UiModifier implements it.
package unnamed;

public interface ModifierInterface extends Modifier {
    /** then(other). */
    default ModifierInterface O(ModifierInterface other) {
        return (ModifierInterface) then(other);
    }
}
