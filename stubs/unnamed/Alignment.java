// Stand-in for Compose ui's BiasAlignment.Horizontal / Vertical under the name the code uses.
package unnamed;

/** A bias from -1 (start or top) to 1 (end or bottom); horizontal says along which axis. */
public final class Alignment implements AlignmentHorizontal, AlignmentVertical {
    public final float bias;
    public final boolean horizontal;

    public Alignment(float bias, boolean horizontal) {
        this.bias = bias;
        this.horizontal = horizontal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && ((Alignment) other).bias == bias && ((Alignment) other).horizontal == horizontal;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias) * 31 + (horizontal ? 1 : 0);
    }
}
