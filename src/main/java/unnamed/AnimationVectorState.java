/*
 * Holds one animation spec, the threshold read from it, and start, velocity and end vectors.
 * calculateVelocity builds the velocity vector on its first call, then fills it component by
 * component from the spec and the next vector.
 */
package unnamed;

public final class AnimationVectorState {
    public gr startVector;
    public gr velocityVector;
    public gr endVector;

    public final a32 animationSpec;
    public final float threshold;

    public AnimationVectorState(a32 spec) {
        this.animationSpec = spec;
        // threshold is read from spec.j() once, at construction, and kept as a final field.
        this.threshold = spec.j();
    }

    public final gr calculateVelocity(long delta, gr current, gr next) {
        if (this.velocityVector == null) {
            // The vector is made from current.c() only on the first call. Later calls write into
            // this same object and return it, so callers holding an earlier result see it change.
            this.velocityVector = current.c();
        }

        int index = 0;
        for (int count = this.velocityVector.b(); index < count; index++) {
            if (this.velocityVector == null) {
                Dimension.W("velocityVector");
                throw null;
            }
            // Component index gets the spec's o of next's component and delta. The loop bound is
            // velocityVector.b(), not next's size.
            float nextVal = next.a(index);
            this.velocityVector.e(this.animationSpec.o(nextVal, delta), index);
        }

        if (this.velocityVector == null) {
            Dimension.W("velocityVector");
            throw null;
        }
        return this.velocityVector;
    }
}
