/*
 * Reports intrinsic sizes from a SheetState. Every size is zero except the maximum intrinsic
 * height, which comes from the draggable state's current offset. Two instances are equal when they
 * hold equal states, and the hash is the state's hash, so equality and hashing agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicSizeModifier implements IntrinsicSize
{
    public final SheetState state;

    public IntrinsicSizeModifier(final SheetState state) {
        this.state = state;
    }

    @Override
    public final int minIntrinsicHeight(final Density density) {
        return 0;
    }

    @Override
    public final int maxIntrinsicHeight(final Density density) {
        final float value = ((FloatState)this.state.draggableState.offset).floatValue();
        // A NaN offset, or one that truncates to below zero, gives 0. For example, 123.7 gives 123
        // and -4.2 gives 0.
        if (!Float.isNaN(value)) {
            final int n = (int)value;
            if (n >= 0) {
                return n;
            }
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(final Density density, final LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(final Density density, final LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntrinsicSizeModifier)) {
            return false;
        }
        final SheetState state = ((IntrinsicSizeModifier)o).state;
        return Intrinsics.areEqual(this.state, state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
