// Stand-in for Compose runtime's rememberComposableLambda under the name the code uses.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, block), as the theme settings screen names it. */
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }

    /** rememberComposableLambda(key, block), as the emergency settings screen names it. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }
}
