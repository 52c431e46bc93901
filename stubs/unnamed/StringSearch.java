// Stand-in for kotlin.text's StringsKt.contains(CharSequence, CharSequence, ignoreCase) under the name the code uses (StringSearch.contains).
package unnamed;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
