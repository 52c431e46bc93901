/*
 * An option with a key and a display name; toString returns only the display name, so the key does
 * not appear wherever the option is shown as text.
 */
package unnamed;

public final class NamedOption extends Option {
    public final String displayName;
    public final String key;

    public NamedOption(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return this.displayName;
    }
}
