// Stand-in for the Kotlin compiler's string-template concatenation (StringBuilder) under the name the code uses.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** prefix + value + suffix, as a data class's toString builds it. */
    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /** rememberComposableLambda(key, block) as a lambda with parameters before the composer. */
    public static ItemContent composableLambda(int key, Object block, Composer composer) {
        return new ItemContent(ComposableLambdas.remember(key, block, composer));
    }
}
