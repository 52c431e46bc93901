// Stand-in for Compose animation's ExitTransition: a fade-out to targetAlpha, or none.
package unnamed;

public final class ExitTransition {
    /** ExitTransition.None. */
    public static final ExitTransition DEFAULT = new ExitTransition(null, 1.0f);

    public final Object animationSpec;
    public final float targetAlpha;

    public ExitTransition(Object animationSpec, float targetAlpha) {
        this.animationSpec = animationSpec;
        this.targetAlpha = targetAlpha;
    }
}
