// Stand-in for the key type of androidx.arch.core's SafeIterableMap entries (any observer object).
package unnamed;

public interface EntryKey {
}
