// Stand-in for material3's DropdownMenuItem (button) and Compose runtime's DisposableEffect (dispose) under the names the code uses.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;

public final class Widgets {
    private static final int BUTTON_KEY = 1826340448;
    private static final int EFFECT_KEY = -1371986847;

    private Widgets() {
    }

    /**
     * A menu item: a row showing icon then label (both composable (composer, changed) lambdas, either
     * may be null) that runs onClick when tapped. Bit 4 of defaults set means enabled was left out
     * (true). The palette's container colour fills the row when it is not transparent.
     */
    @SuppressWarnings("unchecked")
    public static void button(Object icon, Function0<Object> onClick, Object modifier, Object label, boolean enabled, ButtonPalette colors,
            Object interactionSource, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        LinearLayout row = (LinearLayout) ViewNodes.startLeaf(composer, BUTTON_KEY, ViewNodes.ROW);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setEnabled(isEnabled);
        if (isEnabled) {
            row.setOnClickListener(v -> onClick.invoke());
        } else {
            row.setOnClickListener(null);
            row.setClickable(false);
        }
        int container = colors == null ? 0 : (int) (colors.containerColor >>> 32);
        row.setBackground(container >>> 24 == 0 ? null : new ColorDrawable(container));
        if (modifier instanceof UiModifier) {
            ViewNodes.apply(row, modifier);
        }
        if (icon != null) {
            ((Function2<Object, Object, Object>) icon).invoke(composer, 0);
        }
        if (label != null) {
            ((Function2<Object, Object, Object>) label).invoke(composer, 0);
        }
        ViewNodes.endLeaf(composer);
    }

    /**
     * DisposableEffect(key) { effect }: runs effect (given the effect scope) when first composed and
     * again whenever key changes, disposing what the last run returned (a DisposableHandle) first.
     */
    public static void dispose(Object key, Function1<Object, Object> effect, Composer composer) {
        composer.startGroup(EFFECT_KEY);
        Object stored = composer.rememberedValue();
        Effect current = stored instanceof Effect ? (Effect) stored : null;
        if (current == null || !Objects.equals(current.key, key)) {
            if (current != null && current.handle != null) {
                current.handle.dispose();
            }
            Object result = ((Function1<Object, Object>) effect).invoke(Effect.SCOPE);
            composer.updateRememberedValue(new Effect(key, result instanceof DisposableHandle ? (DisposableHandle) result : null));
        }
        composer.endGroup(false);
    }

    /** A DisposableEffect's key and what its last run returned. */
    private static final class Effect {
        /** DisposableEffectScope: what the effect is run with. */
        static final Object SCOPE = new Object();

        final Object key;
        final DisposableHandle handle;

        Effect(Object key, DisposableHandle handle) {
            this.key = key;
            this.handle = handle;
        }
    }
}
