// Stand-in for kotlin.text.StringsKt under the name the code uses.
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
