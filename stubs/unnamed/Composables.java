// Stand-in for Compose runtime's rememberComposableLambda and source-information markers under the name the code uses.
package unnamed;

public final class Composables {
    private Composables() {
    }

    /**
     * rememberComposableLambda(key, block): the composable lambda to pass on. The stand-in recomposes
     * from the root, so the current block is the one to run; it is handed on as it is.
     */
    public static Object cache(int key, Object block, Composer composer) {
        return block;
    }

    /**
     * The source-information marker the compiler puts before an inlined layout (Row, Column): it
     * records where the code came from for tooling and opens no group, so the composition has
     * nothing to do.
     */
    public static void startSurface(Composer composer, Composer same, Composer again) {
    }
}
