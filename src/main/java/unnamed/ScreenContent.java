/*
 * Captures every argument of one e12.i call so the call can run later through g with a fresh
 * composer. g replaces the incoming changed value with MonotonicMarks.a0 of the stored flags with
 * bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenContent implements tb2 {
    public final Function0<Object> content;

    public final ModifierInterface modifier;

    public final w35 colors;

    public final float elevation;

    public final boolean enabled;

    public final u25 border;

    public final long startColor;

    public final long endColor;

    public final long contentColor;

    public final ComposableLambdaImpl startShape;

    public final i51 endShape;

    public final an3 interactionSource;

    public final ComposableLambdaImpl padding;

    public final byte flags;

    public ScreenContent(Function0<Object> content, ModifierInterface modifier, w35 colors, float elevation, boolean enabled, u25 border, long startColor, long endColor, long contentColor, ComposableLambdaImpl startShape, i51 endShape, an3 interactionSource, ComposableLambdaImpl padding, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.border = border;
        this.startColor = startColor;
        this.endColor = endColor;
        this.contentColor = contentColor;
        this.startShape = startShape;
        this.endShape = endShape;
        this.interactionSource = interactionSource;
        this.padding = padding;
        // Narrowing to a byte keeps only the low eight bits of the int passed in. For example,
        // 0x1FF is stored as -1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int value = (Integer) changed;
        // Because bit 0 is set before a0 is applied, the call is always made with that bit on,
        // whatever flags held.
        value = MonotonicMarks.a0(this.flags | 1);
        e12.i(this.content, this.modifier, this.colors, this.elevation, this.enabled, this.border, this.startColor, this.endColor, this.contentColor, this.startShape, this.endShape, this.interactionSource, this.padding, $composer, value);
        return Unit.INSTANCE;
    }
}
