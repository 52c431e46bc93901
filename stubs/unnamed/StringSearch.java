// Stand-in for kotlin.text's StringsKt.contains(CharSequence, CharSequence, ignoreCase) under the name the code uses (StringSearch.l0).
package unnamed;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean l0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
