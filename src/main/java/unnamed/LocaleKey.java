/*
 * Wraps a Locale as a key whose equality, hash and text all come from its language tag, so two
 * locales with the same tag act as one key.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }


    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || !(obj instanceof LocaleKey)) return false;

        if (this == obj) {
            return true;
        }

        // Tags are compared instead of the Locale objects, so only what the tag carries decides
        // equality.
        String lhsTag = locale.toLanguageTag();
        LocaleKey localeKey = (LocaleKey) obj;
        String verifiedTag = localeKey.locale.toLanguageTag();
        return Intrinsics.areEqual(lhsTag, verifiedTag);
    }


    @Override
    public int hashCode() {
        // Hashes the same tag that equals compares, so equal keys always get equal hashes.
        return this.locale.toLanguageTag().hashCode();
    }


    @Override
    public String toString() {
        return this.locale.toLanguageTag();
    }
}
