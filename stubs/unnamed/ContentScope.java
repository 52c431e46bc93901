// Stand-in for Compose animation's AnimatedVisibilityScope under the name the code uses.
package unnamed;

public final class ContentScope {

    /** The scope AnimatedVisibility hands its content. */
    public static final ContentScope INSTANCE = new ContentScope();
}
