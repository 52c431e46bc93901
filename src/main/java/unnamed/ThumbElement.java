/*
 * Modifier element carrying an interaction source, a checked flag and an animation spec into a
 * ThumbNode. create builds and fills a fresh node, update copies the current values into an
 * existing node, and equals and hashCode compare all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ThumbElement extends ModifierNodeElement {
    public final InteractionSource interactionSource;

    public final boolean checked;

    public final AnimationSpec animationSpec;

    public ThumbElement(InteractionSource interactionSource, boolean checked, AnimationSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ModifierNode create() {
        ThumbNode node = new ThumbNode();
        node.interactionSource = this.interactionSource;
        node.checked = this.checked;
        node.animationSpec = this.animationSpec;
        // Initialize with default values
        node.uncheckedValue = Float.NaN;
        node.checkedValue = Float.NaN;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ThumbNode thumbNode = (ThumbNode) node;
        thumbNode.interactionSource = this.interactionSource;

        // Invalidate the node when the checked state changes.
        if (thumbNode.checked != this.checked) {
            DelegatableNodeUtils.invalidate(thumbNode);
        }
        thumbNode.checked = this.checked;
        thumbNode.animationSpec = this.animationSpec;

        // Initialize default if they are not initialized yet
        if (thumbNode.checkedAnimatable == null && !Float.isNaN(thumbNode.checkedValue)) {
            thumbNode.checkedAnimatable = AnimatableFloatKt.of(thumbNode.checkedValue);
        }
        if (thumbNode.uncheckedAnimatable == null && !Float.isNaN(thumbNode.uncheckedValue)) {
            thumbNode.uncheckedAnimatable = AnimatableFloatKt.of(thumbNode.uncheckedValue);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbElement)) return false;
        // interactionSource is compared with a null-tolerant check, while animationSpec is
        // compared with its own equals.
        ThumbElement v = (ThumbElement) other;
        return Intrinsics.areEqual(this.interactionSource, v.interactionSource)
                && this.checked == v.checked
                && this.animationSpec.equals(v.animationSpec);
    }

    @Override
    public final int hashCode() {
        int result = this.interactionSource.hashCode();
        // Folds the checked flag into the interaction source hash; the animation spec hash is then
        // added on.
        result = HashUtils.combine(result * 31, 31, this.checked);
        result = result + this.animationSpec.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ')';
    }
}
