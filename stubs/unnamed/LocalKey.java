// Stand-in for Compose's CompositionLocal (compose.md: LocalKey) under the name compose.md gives it: a key with a default value.
package unnamed;

public class LocalKey {
    /** The value a read gets where nothing is provided; null means the local must be provided. */
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
