// Stand-in for kotlin.text.StringsKt under the name the code uses.
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    /** split(delimiters): the parts between the delimiters, empty parts included. */
    public static java.util.List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** The same on a captured local (Ref.ObjectRef's value) that holds a String. */
    public static boolean startsWith(Object text, String prefix, boolean ignoreCase) {
        return startsWith((String) text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
