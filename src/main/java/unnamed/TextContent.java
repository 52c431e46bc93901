/*
 * Holds every argument of one TextContents.render call and replays that call when invoked with a
 * Composer. The second argument is only cast to Integer and is otherwise ignored. Before
 * rendering, bit 0 is forced on in the stored changed flags, and both flag sets pass through
 * ComposeFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final ContentDescriptor descriptor;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final Function2<Object, Object, Object> content;
    public final TextStyleSpec textStyle;
    public final TextStyleSpec secondaryTextStyle;
    public final Function0<Object> onClick;
    public final SlotOptions firstOptions;
    public final SlotOptions secondOptions;
    public final float spacing;
    public final InsetsSpec insets;
    /**
     * Raw changed flags captured at construction; invoke ORs in 1 before updating them, e.g. 6
     * becomes 7.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags without forcing any bit.
     */
    public final int defaultFlags;

    public TextContent(UiModifier modifier, ContentDescriptor descriptor, long firstColor, long secondColor, long thirdColor, long fourthColor,
            Function2<Object, Object, Object> content, TextStyleSpec textStyle, TextStyleSpec secondaryTextStyle, Function0<Object> onClick, SlotOptions firstOptions,
            SlotOptions secondOptions, float spacing, InsetsSpec insets, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.descriptor = descriptor;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.content = content;
        this.textStyle = textStyle;
        this.secondaryTextStyle = secondaryTextStyle;
        this.onClick = onClick;
        this.firstOptions = firstOptions;
        this.secondOptions = secondOptions;
        this.spacing = spacing;
        this.insets = insets;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer)object0;
        ((Integer)object1).getClass();
        // Forcing bit 0 means render always receives it set, whatever flags were captured.
        int changedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = ComposeFlags.updateChangedFlags(this.defaultFlags);
        TextContents.render(this.modifier, this.descriptor, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.content,
                this.textStyle, this.secondaryTextStyle, this.onClick, this.firstOptions, this.secondOptions, this.spacing, this.insets, composer,
                changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
