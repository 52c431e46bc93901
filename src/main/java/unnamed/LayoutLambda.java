/*
 * Captures every argument of a Sheets.render call, so a Composer can replay that call later
 * through a two-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final PanelState panelState;
    public final Function0<Object> action;
    public final float size;
    public final boolean enabled;
    public final Object leadingBlock;
    public final Function2<Object, Object, Object> body;
    public final Object style;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final Object trailingBlock;

    public LayoutLambda(UiModifier modifier, PanelState panelState, Function0<Object> action, float size, boolean enabled, Object leadingBlock, Function2<Object, Object, Object> body, Object style, long containerColor, long contentColor, float elevation, Object trailingBlock, int changed) {
        this.modifier = modifier;
        this.panelState = panelState;
        this.action = action;
        this.size = size;
        this.enabled = enabled;
        this.leadingBlock = leadingBlock;
        this.body = body;
        this.style = style;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.trailingBlock = trailingBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, and it must be a Composer or the cast throws.
        Composer content = (Composer) obj;
        // The flags come from the constant 1 on every invocation, not from anything captured at
        // construction.
        int flags = ComposeFlags.update(1);
        Sheets.render(this.modifier, this.panelState, this.action, this.size, this.enabled, this.leadingBlock, this.body, this.style, this.containerColor, this.contentColor, this.elevation, this.trailingBlock, content, flags);
        // Returns Unit.INSTANCE because Function2 needs a return value, even though rendering
        // produces none.
        return Unit.INSTANCE;
    }
}
