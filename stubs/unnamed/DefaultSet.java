// Stand-in for the companion object of the library interface DefaultsHolder.
package unnamed;

public final class DefaultSet {
    public static final DefaultSet INSTANCE = new DefaultSet();

    private DefaultSet() {
    }
}
