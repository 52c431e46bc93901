/*
 * Converts font sizes between sp and dp by interpolating over two paired lookup arrays. Equality,
 * hashing and text output all follow the contents of both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class LookupTableConverter implements SpDpConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public LookupTableConverter(float[] fromSpValues, float[] toDpValues) {
        // Both arrays must be the same length and non-empty. For example, lengths 3 and 4 fail,
        // and so do two empty arrays.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            // throwIllegalArgument always throws
            Errors.throwIllegalArgument("Array lengths must match and be nonzero");
            // Never reached, because the helper throws. It makes the compiler treat this branch as
            // ending before the final fields are assigned.
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float dpToSp(float f) {
        // Uses the same interpolation as spToDp with the arrays swapped, so toDpValues serve as
        // the keys here.
        return CommonUtils.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    public boolean equals(Object def) {
        if (this != def) {
            return def != null && (def instanceof LookupTableConverter) && Arrays.equals(this.fromSpValues, ((LookupTableConverter) def).fromSpValues) && Arrays.equals(this.toDpValues, ((LookupTableConverter) def).toDpValues);
        }
        else {
            return true;
        }
    }

    public int hashCode() {
        // Computed as 31 times the hash of fromSpValues plus the hash of toDpValues. This matches
        // equals, since it reads the same two arrays by content.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public float spToDp(float f) {
        return CommonUtils.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    public String toString() {
        String string = Arrays.toString(this.fromSpValues);
        String string2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=".concat(string).concat(", toDpValues=").concat(string2).concat("}");
    }
}
