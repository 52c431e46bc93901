// Stand-in for Compose runtime's rememberComposableLambda (uu.c0) and the onboarding's download-button content (uu.e, a ComposableSingletons lambda) under their R8 names.
package unnamed;

public final class uu {
    /** The "Download" button's content. */
    public static final cz0 e = new cz0(-1489236045, new OnboardingButtonContent((byte) 0));

    private uu() {
    }

    /** rememberComposableLambda(key, block): the lambda kept at this place, running block from now on. */
    public static cz0 c0(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        cz0 lambda;
        if (value == Composer.EMPTY) {
            lambda = new cz0(key, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (cz0) value;
            lambda.update(block);
        }
        return lambda;
    }
}
