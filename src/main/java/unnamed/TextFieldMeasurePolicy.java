/*
 * Places the parts of a text field inside a box of the given width and height. It is invoked with
 * a PlacementScope and returns Unit. A divider, when present, takes the bottom rows, and every
 * other vertical position is worked out within the remaining contentHeight. startItem sits at the
 * left edge and endItem at the right, both centred vertically. The optional label is placed
 * between two positions according to bias. Three items are drawn in layers whose alpha blocks read
 * the style's placeholder or affix state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TextFieldMeasurePolicy implements Function1<Object, Object> {
    /**
     * bias is the fraction passed to both Lerp calls for the label's y and x. Its range is not
     * checked here.
     */
    public final float bias;
    public final Placeable bottomItem;
    public final Placeable centerItem;
    public final Placeable dividerItem;
    public final Placeable endItem;
    public final int height;
    public final LayoutDirectionProvider layoutDirectionSource;
    public final Placeable prefixItem;
    public final TextFieldStyle style;
    public final Placeable startItem;
    /**
     * textHolder is read once per measure call, so the label placed is whatever the ref holds at
     * that moment. A null value means no label is placed.
     */
    public final Ref.ObjectRef textHolder;
    public final Placeable topItem;
    public final Placeable suffixItem;
    public final int width;

    public TextFieldMeasurePolicy(TextFieldStyle style, int height, int width, Placeable startItem, Placeable endItem, Placeable topItem, Placeable bottomItem, Placeable centerItem, Ref.ObjectRef textHolder, Placeable prefixItem, Placeable suffixItem, Placeable dividerItem, LayoutDirectionProvider layoutDirectionSource, float bias) {
        this.style = style;
        this.height = height;
        this.width = width;
        this.startItem = startItem;
        this.endItem = endItem;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.centerItem = centerItem;
        this.textHolder = textHolder;
        this.prefixItem = prefixItem;
        this.suffixItem = suffixItem;
        this.dividerItem = dividerItem;
        this.layoutDirectionSource = layoutDirectionSource;
        this.bias = bias;
    }

    @Override
    public Object measure(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        Placeable label = (Placeable) this.textHolder.value;
        TextFieldStyle style = this.style;
        FloatState placeholderState = style.placeholderState;
        FloatState affixState = style.affixState;
        float density = scope.getDensity();
        LayoutDirection layoutDirection = this.layoutDirectionSource.getLayoutDirection();
        float iconSpacing = style.iconSpacing;
        float iconSpacingPx = scope.getDensity() * iconSpacing;
        LabelPosition labelPosition = style.labelPosition;
        Padding padding = style.padding;
        // suffixItem is placed at the origin unconditionally and first, unlike the items guarded
        // by null checks below.
        scope.place(this.suffixItem, 0, 0, 0.0f);
        Placeable dividerItem = this.dividerItem;
        int dividerHeight = dividerItem != null ? dividerItem.height : 0;
        // For example, height 64 with a divider 2 high leaves contentHeight 62, the band that all
        // vertical centring uses.
        int contentHeight = this.height - dividerHeight;
        int topPadding = MathUtils.roundToInt(padding.top * density);
        Placeable startItem = this.startItem;
        if (startItem != null) {
            // Centred with Math.round: a free height of 35 gives 17.5, which rounds to 18.
            PlacementScope.placeAt(scope, startItem, 0, Math.round((contentHeight - startItem.height) / 2.0f * 1.0f));
        }
        int width = this.width;
        Placeable endItem = this.endItem;
        if (label != null) {
            // In single-line mode the label starts vertically centred; otherwise it starts at
            // topPadding. For example, contentHeight 56 and label height 20 give round(36 / 2) =
            // 18.
            int labelStartY = style.singleLine ? Math.round((contentHeight - label.height) / 2.0f * 1.0f) : topPadding;
            // Integer division truncates, so a label 21 high gives -10. A negative y puts the
            // label's top above the field's top edge.
            int labelEndY = -(label.height / 2);
            float bias = this.bias;
            // The two y values are combined by bias through Lerp.lerpInt. With the numbers above,
            // labelY lies between 18 and -10.
            int labelY = Lerp.lerpInt(bias, labelStartY, labelEndY);
            float startPadding = PaddingUtils.startPadding(padding, layoutDirection) * density;
            float endPadding = PaddingUtils.endPadding(padding, layoutDirection) * density;
            float startInset = startPadding;
            // An icon replaces the padding, adding only the part of the padding that exceeds the
            // icon spacing. For example, padding 16px, spacing 12px and a 48px icon give 52px,
            // while spacing 20px gives 48px because the negative gap is clamped to 0.
            if (startItem != null) {
                float iconGap = startPadding - iconSpacingPx;
                startInset = startItem.width + (iconGap < 0.0f ? 0.0f : iconGap);
            }
            float endInset;
            if (endItem == null) {
                endInset = endPadding;
            } else {
                float iconGap = endPadding - iconSpacingPx;
                endInset = endItem.width + (iconGap < 0.0f ? 0.0f : iconGap);
            }
            float leftPadding;
            float leftInset;
            // x is measured from the left, so in right-to-left layouts the end side's padding and
            // inset become the left offsets.
            if (layoutDirection == LayoutDirection.Ltr) {
                leftPadding = startPadding;
                leftInset = startInset;
            } else {
                leftPadding = endPadding;
                leftInset = endInset;
            }
            // First candidate x: the label aligned within the width left between both insets, then
            // shifted right by the left inset.
            float insetLabelX = labelPosition.alignment.align(label.width, width - MathUtils.roundToInt(startInset + endInset), layoutDirection) + leftInset;
            // The second candidate x ignores icons: it applies the resolved alignment across the
            // width minus both paddings and shifts the result by leftPadding.
            Alignment paddedAlignment = LabelPositionUtils.resolveAlignment(labelPosition);
            int labelWidth = label.width;
            int horizontalPadding = MathUtils.roundToInt(startPadding + endPadding);
            // The label's x moves between the two aligned positions by the bias fraction.
            scope.place(label, MathUtils.roundToInt(Lerp.lerpFloat(insetLabelX, ((HorizontalAlignment) paddedAlignment).align(labelWidth, width - horizontalPadding, layoutDirection) + leftPadding, bias)), labelY, 0.0f);
        }
        Placeable topItem = this.topItem;
        if (topItem != null) {
            int x;
            if (startItem != null) {
                x = startItem.width;
            } else {
                x = 0;
            }
            // The layer's LayerAlphaBlock reads affixState. The three layered items pass bytes 0,
            // 1 and 2 to their blocks.
            PlacementScope.placeWithLayerAt(scope, topItem, x, TextFieldStyle.calculateY(0, style, contentHeight, topPadding, label, topItem), new LayerAlphaBlock(affixState, (byte) 0), 4);
        }
        int startWidth = startItem != null ? startItem.width : 0;
        // centerItem and prefixItem start after the startItem and topItem widths. For example,
        // widths 48 and 20 give x 68.
        int contentX = (topItem != null ? topItem.width : 0) + startWidth;
        Placeable centerItem = this.centerItem;
        PlacementScope.placeAt(scope, centerItem, contentX, TextFieldStyle.calculateY(0, style, contentHeight, topPadding, label, centerItem));
        Placeable prefixItem = this.prefixItem;
        if (prefixItem != null) {
            PlacementScope.placeWithLayerAt(scope, prefixItem, contentX, TextFieldStyle.calculateY(0, style, contentHeight, topPadding, label, prefixItem), new LayerAlphaBlock(placeholderState, (byte) 1), 4);
        }
        Placeable bottomItem = this.bottomItem;
        if (bottomItem != null) {
            // bottomItem is right-aligned so its right edge meets endItem's left edge, or the box
            // edge when there is no endItem.
            PlacementScope.placeWithLayerAt(scope, bottomItem, width - (endItem != null ? endItem.width : 0) - bottomItem.width, TextFieldStyle.calculateY(0, style, contentHeight, topPadding, label, bottomItem), new LayerAlphaBlock(affixState, (byte) 2), 4);
        }
        if (endItem != null) {
            PlacementScope.placeAt(scope, endItem, width - endItem.width, Math.round((contentHeight - endItem.height) / 2.0f * 1.0f));
        }
        if (dividerItem != null) {
            // The divider goes directly below the content band, at y = contentHeight.
            PlacementScope.placeAt(scope, dividerItem, 0, contentHeight);
        }
        return Unit.INSTANCE;
    }
}
