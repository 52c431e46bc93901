/*
 * Pairs a width and a height Dimension, compared by value. ORIGINAL shares UndefinedDimension for
 * both.
 */
package unnamed;

public final class ImageSize {
    /**
     * Shared instance using UndefinedDimension.INSTANCE for both width and height.
     */
    public static final ImageSize ORIGINAL = new ImageSize(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);

    public final Dimension width;
    public final Dimension height;

    public ImageSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ImageSize))
            return false;
        ImageSize that = (ImageSize) other;
        // width and height must be non-null, because equals and hashCode call methods on them.
        if (!this.width.equals(that.width))
            return false;
        return this.height.equals(that.height);
    }

    @Override
    public final int hashCode() {
        int result = width.hashCode();
        // Combines the two hashes with multiplier 31, consistent with equals checking width and
        // then height.
        result = result * 31 + height.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
