// Stand-in for Compose ui's SubcomposeLayout, Navigation3's entry rendering with its DisposableEffect, Glance's Box, and Compose runtime's LaunchedEffect under the names the code uses.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Renderers {
    private static final int LAYOUT_KEY = 0x5E4D0000;
    private static final int ITEM_KEY = 0x5E4D0100;
    private static final int STATUS_KEY = 0x5E4D0200;
    private static final int EFFECT_KEY = 0x5E4D0300;

    private Renderers() {
    }

    /** SubcomposeLayout(state, modifier, measurePolicy): a container; the stand-in does not measure. */
    public static void renderAlarm(AccumulatorHolder state, Modifier modifier, Function2<Object, Object, Object> measurePolicy, Composer composer, int changed) {
        ViewNodes.startLeaf(composer, LAYOUT_KEY, ViewNodes.COLUMN);
        ViewNodes.endLeaf(composer);
    }

    /** An entry's DisposableEffect(key): effect runs when the entry is first shown and its result is disposed when it leaves. */
    public static void renderItem(EntryScope entry, Object key, Function1<Object, Object> effect, Composer composer) {
        Widgets.dispose(key, (Function1<Object, Object>) scope -> effect.invoke(scope), composer);
    }

    /** Glance's Box(modifier, style) { content }: a container holding content. */
    public static void renderStatus(GlanceFillModifier modifier, ContentStyles style, ItemContent content, Composer composer, int changed, int defaults) {
        ViewNodes.startLeaf(composer, STATUS_KEY, ViewNodes.COLUMN);
        content.invoke(ColumnContentScope.INSTANCE, composer, 0);
        ViewNodes.endLeaf(composer);
    }

    /** LaunchedEffect(key) { block }: runs block when first composed and again when key changes. */
    public static void launchEffect(Function2<Object, Object, Object> block, Composer composer, Object key) {
        composer.startGroup(EFFECT_KEY);
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY || !Objects.equals(((Object[]) stored)[0], key)) {
            composer.updateRememberedValue(new Object[]{key});
            block.invoke(null, null);
        }
        composer.endGroup(false);
    }
}
