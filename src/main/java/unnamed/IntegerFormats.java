/*
 * Formats an int as a plain digit string without grouping, caching one NumberFormat per minimum
 * digit count and locale in a weakly keyed map.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class IntegerFormats {
    public static final WeakHashMap<String, NumberFormat> formatCache = new WeakHashMap<>();

    public static String formatInteger(int value, Locale locale, int displayContentFlags) {
        // Bit 1 selects one minimum digit instead of two; bit 8 drops the given locale.
        int MinIntegerDigits;
        if ((displayContentFlags & 1) != 0) {
            MinIntegerDigits = 1;
        } else {
            MinIntegerDigits = 2;
        }

        if ((displayContentFlags & 8) != 0) {
            locale = null;
        }

        if ((locale == null)) {
            locale = Locale.getDefault();
        }
        // The key holds the minimum digits and the locale tag, for example 2.40.false.en-US, so
        // calls with equal settings reuse one format.
        String key = MinIntegerDigits + "." + "40" + "." + "false" + "" + "." + locale.toLanguageTag();
        Object obj = formatCache.get(key);
        NumberFormat format;
        if (obj != null) {
            format = (NumberFormat) obj;
        } else {
            NumberFormat numberFormat = NumberFormat.getIntegerInstance(locale);
            numberFormat.setGroupingUsed(false);
            numberFormat.setMinimumIntegerDigits(MinIntegerDigits);
            numberFormat.setMaximumIntegerDigits(40);
            format = numberFormat;
            formatCache.put(key, format);
        }
        // With no flags, 7 gives 07 and -5 gives -05; with bit 1 set, 7 gives 7; and 12345 never
        // becomes 12,345.
        String str = format.format(Integer.valueOf(value));
        return str;
    }
}
