// Stand-in for Compose runtime's ComposableLambda (a composable lambda with one or two parameters before the composer) under the name the code uses.
package unnamed;

public final class ItemContent {
    private final ComposableLambdaImpl lambda;

    public ItemContent(ComposableLambdaImpl lambda) {
        this.lambda = lambda;
    }

    public Object invoke(Object first, Object composer, int changed) {
        return lambda.invoke(first, composer, changed);
    }

    public Object invoke(Object first, Object second, Object composer, int changed) {
        return lambda.invoke(first, second, composer, changed);
    }
}
