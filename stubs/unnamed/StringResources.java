// Stand-in for Compose ui's stringResource / pluralStringResource / painterResource under the name the code uses.
package unnamed;

import android.graphics.drawable.Drawable;

public final class StringResources {
    private StringResources() {
    }

    /** The app's string id, read through the composition's Context. */
    public static String stringResource(int id, Composer composer) {
        return composer.context.getString(id);
    }

    /** The app's plural id for count, formatted with args. */
    public static String pluralResource(int id, int count, Object[] args, Composer composer) {
        return composer.context.getResources().getQuantityString(id, count, args);
    }

    /** The app's drawable id, read through the composition's Context. */
    public static Drawable painterResource(int id, Composer composer) {
        return composer.context.getDrawable(id);
    }
}
