/*
 * Six fixed menu-item contents, each a Content lambda that the composer invokes with (composer,
 * changed). When the drawable id is nonzero, that platform drawable is drawn as a 24dp icon;
 * otherwise the string resource is drawn as text in the theme's body style.
 */
package unnamed;

import com.zentaza.qralarm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The fixed contents of the alarm row menu's items ((composer, changed) lambdas): an icon and a text for each. */
public final class ButtonIcons {
    /**
     * Icon entries pass 0 as the text and description entries pass 0 as the drawable, which is
     * what Content's test relies on; a pair with both set would draw only the icon.
     */
    public static final Object snoozeIcon = new Content(android.R.drawable.ic_lock_idle_alarm, 0);
    public static final Object snoozeDescription = new Content(0, R.string.snooze);
    public static final Object deleteIcon = new Content(android.R.drawable.ic_menu_delete, 0);
    public static final Object deleteDescription = new Content(0, R.string.delete);
    public static final Object shareIcon = new Content(android.R.drawable.ic_menu_share, 0);
    public static final Object shareDescription = new Content(0, R.string.share);

    private ButtonIcons() {
    }

    /** An icon (drawable id) or a text (string id), whichever is not 0. */
    private static final class Content implements Function2<Object, Object, Object> {
        private final int drawable;
        private final int text;

        Content(int drawable, int text) {
            this.drawable = drawable;
            this.text = text;
        }

        @Override
        public Object invoke(Object composerArgument, Object changed) {
            // The first argument must be a Composer or the cast throws; changed is not read.
            Composer composer = (Composer) composerArgument;
            if (drawable != 0) {
                IconViews.icon(composer.context.getDrawable(drawable), null, Modifiers.size(BaseModifier.INSTANCE, 24.0f), 0L, composer, 0, 8);
            } else {
                TextComposables.text(StringResources.stringResource(text, composer), null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ThemeValues.typography(composer).body, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
