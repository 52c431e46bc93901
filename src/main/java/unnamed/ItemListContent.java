/*
 * Draws a list as a column of buttons inside one composer group. Each entry's button shows
 * String.valueOf(entry) and hands the entry to onSelect. A remove button follows it, handing the
 * entry to onRemove, only when removable is true.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list of entries (ContentLambda kind 1): each entry's text; tapping it hands the entry to onSelect,
 * and, when removable is set, a remove button hands it to onRemove.
 */
public final class ItemListContent {
    private static final int KEY = 0x17E3C000;

    private ItemListContent() {
    }

    public static void render(List items, boolean removable, Function1<Object, Object> onSelect, Function1<Object, Object> onRemove, Modifier modifier,
            Composer composer, int changed) {
        composer.startGroup(KEY);
        ViewNodes.startLeaf(composer, KEY + 1, ViewNodes.COLUMN);
        // Entry group keys start at KEY+2 and rise by one per entry, so they follow list position:
        // three entries get KEY+2, KEY+3 and KEY+4.
        int key = KEY + 2;
        for (Object item : items) {
            composer.startGroup(key++);
            Widgets.button(null, (Function0<Object>) () -> onSelect.invoke(item), null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                        TextComposables.text(String.valueOf(item), null, 16L, null, 0L, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                                (Composer) c, 0, 0, 4);
                        return kotlin.Unit.INSTANCE;
                    }, true, null, null, composer, 0, 0);
            if (removable) {
                StringResources.Button("×", (Function0<Object>) () -> onRemove.invoke(item), null, composer, 0);
            }
            // Each entry's group is closed before the next one opens, and the column and outer
            // group close after the loop, in reverse order of opening.
            composer.endGroup(false);
        }
        ViewNodes.endLeaf(composer);
        composer.endGroup(false);
    }
}
