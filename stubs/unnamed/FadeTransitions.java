// Stand-in for Compose animation's fadeIn/fadeOut (their $default forms) under the name ActionDispatcher uses.
package unnamed;

public final class FadeTransitions {
    private FadeTransitions() {
    }

    /** fadeIn(animationSpec, initialAlpha); mask bit 1 takes the default spec, bit 2 the default alpha 0. */
    public static EnterTransition fadeIn(Object animationSpec, float initialAlpha, int mask) {
        return new EnterTransition((mask & 1) != 0 ? null : animationSpec, (mask & 2) != 0 ? 0.0f : initialAlpha);
    }

    /** fadeOut(animationSpec, targetAlpha); mask bit 1 takes the default spec, bit 2 the default alpha 0. */
    public static ExitTransition fadeOut(Object animationSpec, float targetAlpha, int mask) {
        return new ExitTransition((mask & 1) != 0 ? null : animationSpec, (mask & 2) != 0 ? 0.0f : targetAlpha);
    }
}
