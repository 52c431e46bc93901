// Stand-in for Compose animation's EnterTransition under the name ActionDispatcher uses: a fade-in from initialAlpha, or none.
package unnamed;

public final class Brush {
    /** EnterTransition.None. */
    public static final Brush DEFAULT = new Brush(null, 1.0f);

    public final Object animationSpec;
    public final float initialAlpha;

    public Brush(Object animationSpec, float initialAlpha) {
        this.animationSpec = animationSpec;
        this.initialAlpha = initialAlpha;
    }
}
