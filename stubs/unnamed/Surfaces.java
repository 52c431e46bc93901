// Stand-in for material3's clickable Surface(onClick, modifier, enabled, ..., content) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Surfaces {
    private Surfaces() {
    }

    /** A container running onClick when tapped (when enabled), holding content. */
    public static void render(Function0<Object> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        Widgets.button(null, onClick, modifier, content, enabled, null, null, composer, 0, 0);
    }
}
