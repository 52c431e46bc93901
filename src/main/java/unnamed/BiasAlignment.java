/*
 * Places content by two bias values. Sizes and the result are longs that pack two 32-bit halves:
 * width or x in the high half, height or y in the low half. The horizontal bias is mirrored for
 * any layout direction other than Ltr. equals, hashCode and toString all use both biases.
 */
package unnamed;

public final class BiasAlignment implements AlignmentValue {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long a(long canvasSize, long contentSize, LayoutDirectionValue layoutDirection) {
        int contentH = (int) (contentSize & 0xFFFFFFFFL);
        int canvasH = (int) (canvasSize & 0xFFFFFFFFL);
        // Half the size gap. For example, contentH 100 and canvasH 40 give yDiff 30. verticalBias
        // -1 then yields y 0, bias 0 yields 30, and bias 1 yields 60.
        float yDiff = (contentH - canvasH) / 2.0f;

        int contentW = (int) (contentSize >> 32);
        int canvasW = (int) (canvasSize >> 32);
        float xDiff = (contentW - canvasW) / 2.0f;

        LayoutDirectionValue ltr = LayoutDirectionValue.Ltr;
        float rawBias = horizontalBias;
        if (layoutDirection != ltr) {
            // Negating the bias mirrors the horizontal position for any direction other than Ltr,
            // so bias -1 lands on the opposite side.
            rawBias *= -1.0f;
        }
        float binded = (1.0f + rawBias) * xDiff;

        float otherBinded = (1.0f + verticalBias) * yDiff;

        long upX = (long) Math.round(binded);
        // x is shifted into the high 32 bits. y is masked to 32 bits so that a negative y does not
        // fill the high half with sign bits.
        long combined = (upX << 32) | (Math.round(otherBinded) & 0xFFFFFFFFL);

        return combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;
        BiasAlignment that = (BiasAlignment) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode in hashCode.
        if (Float.compare(this.horizontalBias, that.horizontalBias) != 0) return false;
        return Float.compare(this.verticalBias, that.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontalBias);
        return result * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public final String toString() {
        float h = this.horizontalBias;
        float v = this.verticalBias;
        return "BiasAlignment(horizontalBias=" + h + ", verticalBias=" + v + ")";
    }
}
