// Stand-in for Compose runtime's rememberComposableLambda (ComposableLambdaFactory.rememberComposableLambda) and the onboarding's download-button content (ComposableLambdaFactory.e, a ComposableSingletons lambda) under the names the code uses.
package unnamed;

public final class ComposableLambdaFactory {
    /** The "Download" button's content. */
    public static final ComposableLambdaImpl e = new ComposableLambdaImpl(-1489236045, new OnboardingButtonContent((byte) 0));

    private ComposableLambdaFactory() {
    }

    /** rememberComposableLambda(key, block): the lambda kept at this place, running block from now on. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        ComposableLambdaImpl lambda;
        if (value == Composer.EMPTY) {
            lambda = new ComposableLambdaImpl(key, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambdaImpl) value;
            lambda.update(block);
        }
        return lambda;
    }
}
