// Stand-in for kotlin.text's isBlank under the name the code uses.
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
