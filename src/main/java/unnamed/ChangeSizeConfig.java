/*
 * Holds an alignment, an animation spec and a size function as one immutable value, with clip
 * fixed at true. Equality, hashing and the text form all treat clip as a constant, so two
 * instances can differ only in the three stored fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeSizeConfig {
    public final b60 alignment;

    public final w12 animationSpec;

    public final Function1<Object, Object> size;

    public ChangeSizeConfig(b60 alignment, w12 animationSpec, Function1<Object, Object> size) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof ChangeSizeConfig))
            return false;

        ChangeSizeConfig that = (ChangeSizeConfig) other;
        b60 thatAlignment = that.alignment;

        // alignment is compared with equals, size by identity and animationSpec through Dimension.i.
        return (this.alignment.equals(thatAlignment)) && (this.size == that.size) &&
                Dimension.i(this.animationSpec, that.animationSpec);
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash code of clip = true
        int result = this.alignment.hashCode() * 31;
        // Each field's hash is added to the running total and then multiplied by 31, so the order
        // alignment, size, animationSpec changes the result.
        result = (this.size.hashCode() + result) * 31;
        result = (this.animationSpec.hashCode() + result) * 31;
        return result + 1231;
    }

    @Override
    public final String toString() {
        // clip is always printed as true because no field holds it.
        return "ChangeSizeConfig(alignment=" + this.alignment + ", " +
                "size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + true + ")";
    }
}
