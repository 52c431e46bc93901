// Stand-in for the function ActionDispatcher kinds 15 and 19 call (its library is not identified; nothing in the build creates those kinds): hands the source back.
package unnamed;

public final class Unique {
    private Unique() {
    }

    public static Object map(Source source) {
        return source;
    }
}
