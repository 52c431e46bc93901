// Stand-in for androidx.compose.runtime.CompositionLocal under the name the code uses.
package unnamed;

public final class LocalKey implements CompositionLocal {
    /** What consume gives where no value is provided. */
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * A composition local whose default comes from defaultFactory (compositionLocalOf /
     * staticCompositionLocalOf; kind tells which, and this stand-in treats both alike). The
     * default is computed here, once.
     */
    public LocalKey(kotlin.jvm.functions.Function0 defaultFactory, byte kind) {
        this(defaultFactory.invoke());
    }
}
