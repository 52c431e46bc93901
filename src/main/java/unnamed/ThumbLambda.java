/*
 * Restart lambda that re-invokes ThumbKt.Thumb with the arguments captured at construction. The
 * composer passed in at each call is used instead of a stored one.
 */
package unnamed;

import kotlin.Unit;

public final class ThumbLambda implements tb2 {

    public final tb2 content;

    public final Modifier modifier;

    public final ThumbColor trackColor;

    public final ThumbColor thumbColor;

    public final float thumbSize;

    public final Shape thumbShape;

    public final SixLongKey thumbBorder;

    public final Bounds interactionSource;

    /**
     * Passed to Thumb as its changed-flags argument after the adjustment in invoke.
     */
    public final int thumbWidth;

    /**
     * Passed unchanged as Thumb's last int argument.
     */
    public final int thumbHeight;

    public ThumbLambda(tb2 content, Modifier modifier, ThumbColor trackColor, ThumbColor thumbColor, float thumbSize, Shape thumbShape, SixLongKey thumbBorder, Bounds interactionSource, int thumbWidth, int thumbHeight) {
        this.content = content;
        this.modifier = modifier;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.thumbSize = thumbSize;
        this.thumbShape = thumbShape;
        this.thumbBorder = thumbBorder;
        this.interactionSource = interactionSource;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORs 1 into the stored flags before Helpers.updateChangedFlags, so every restart calls
        // Thumb with that bit set.
        int i = Helpers.updateChangedFlags(this.thumbWidth | 1);
        ThumbKt.Thumb(this.content, this.modifier, this.trackColor, this.thumbColor, this.thumbSize, this.thumbShape, this.thumbBorder, this.interactionSource, composer, i, this.thumbHeight);
        return Unit.INSTANCE;
    }
}
