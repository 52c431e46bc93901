// Stand-in for androidx.compose.runtime.CompositionLocal under the name the code uses.
package unnamed;

public final class LocalKey implements vq1 {
    /** What consume gives where no value is provided. */
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
