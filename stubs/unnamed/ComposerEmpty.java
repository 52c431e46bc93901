// Stand-in for Compose runtime's Composer.Companion.Empty under the name the code uses (ComposerEmpty.EMPTY is Composer.EMPTY itself).
package unnamed;

public final class ComposerEmpty {
    public static final Object EMPTY = Composer.EMPTY;

    private ComposerEmpty() {
    }
}
