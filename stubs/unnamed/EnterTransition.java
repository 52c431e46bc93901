// Stand-in for Compose animation's EnterTransition under the name ActionDispatcher uses: a fade-in from initialAlpha, or none.
package unnamed;

public final class EnterTransition {
    /** EnterTransition.None. */
    public static final EnterTransition DEFAULT = new EnterTransition(null, 1.0f);

    public final Object animationSpec;
    public final float initialAlpha;

    public EnterTransition(Object animationSpec, float initialAlpha) {
        this.animationSpec = animationSpec;
        this.initialAlpha = initialAlpha;
    }
}
