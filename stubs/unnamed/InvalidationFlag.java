// Stand-in for a Compose ui invalidation flag holder (whether invalidations are suppressed) under the name ActionDispatcher3 case 28 uses (TextFieldSelectionManager means the text selection manager elsewhere).
package unnamed;

public final class InvalidationFlag {
    public boolean suppressed;
}
