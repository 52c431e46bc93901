/*
 * Declares no members of its own beyond those it inherits from SlotBase.
 */
package unnamed;

public interface Slot extends SlotBase {
}
