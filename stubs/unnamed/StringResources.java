// Stand-in for Compose ui's stringResource / pluralStringResource / painterResource under the name the code uses.
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StringResources {
    private StringResources() {
    }

    /** The app's string id, read through the composition's Context. */
    public static String stringResource(int id, Composer composer) {
        return composer.context.getString(id);
    }

    /** Button(onClick, modifier) { Text(text) }: a material3 button showing text; the modifier comes under any of its type names. */
    public static void Button(String text, Function0<Object> onClick, Object modifier, Composer composer, int changed) {
        ButtonComposables.button(onClick, (ModifierInterface) modifier, true, null, null, null, null, null, new ButtonText(text), composer, 0, 508);
    }

    /** The plain text content of a button. */
    private static final class ButtonText implements Function3<Object, Object, Object, Object> {
        private final String text;

        ButtonText(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            MaterialText.text(text, ModifierCompanion.EMPTY, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeTypography.typography(c).bodyStyle, c, 0, 0, 131070);
            return Unit.INSTANCE;
        }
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
