// Stand-in for kotlin.text's StringsKt.contains(CharSequence, CharSequence, ignoreCase) under its R8 name (ee5.l0).
package unnamed;

public final class ee5 {
    private ee5() {
    }

    public static boolean l0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
