// Stand-in for Compose ui's Modifier interface under its R8 name (gn3): a Modifier (O is then); UiModifier implements it.
package unnamed;

public interface gn3 extends Modifier {
    /** then(other). */
    default gn3 O(gn3 other) {
        return (gn3) then(other);
    }
}
