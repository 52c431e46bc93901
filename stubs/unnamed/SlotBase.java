// Stand-in for the kotlinx.collections.immutable trie-iterator base that Slot extends.
package unnamed;

public interface SlotBase {
}
