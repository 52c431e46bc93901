// Stand-in for kotlinx.coroutines.Dispatchers as the merged dispatcher code reads it (its Main field, read to initialise the class).
package unnamed;

public final class Dispatchers {
    private Dispatchers() {
    }

    /** Dispatchers.Main. */
    public static final Main main = new Main(kotlinx.coroutines.Dispatchers.getMain());

    /** Dispatchers.Main, as MultiCaseLambda reads it. */
    public static final Main Main = main;
}
