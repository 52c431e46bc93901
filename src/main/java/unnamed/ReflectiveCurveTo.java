/*
 * Stores two coordinate pairs for a path command, passes 2 to the n64 constructor, and compares by
 * value over all four floats.
 */
package unnamed;

public final class ReflectiveCurveTo extends n64 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReflectiveCurveTo))
            return false;
        ReflectiveCurveTo that = (ReflectiveCurveTo) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.x1, that.x1) != 0)
            return false;
        if (Float.compare(this.y1, that.y1) != 0)
            return false;
        if (Float.compare(this.x2, that.x2) != 0)
            return false;
        return Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // kw3.b is given each middle coordinate with the running hash and 31. The last field's
        // Float.hashCode is added without another multiply.
        int hash = Float.hashCode(this.x1) * 31;
        hash = kw3.b(this.y1, hash, 31);
        hash = kw3.b(this.x2, hash, 31);
        return Float.hashCode(this.y2) + hash;
    }

    @Override
    public final String toString() {
        // s receives the opening text up to the x2 label. The next line appends x2, y2 and the
        // closing parenthesis.
        StringBuilder builder = CompositeKeyHashUpdater.s("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        builder.append(this.x2).append(", y2=").append(this.y2).append(")");
        return builder.toString();
    }
}
