// Stand-in for Compose ui's FontWeight (its Bold and Normal constants) under the name the code uses.
package unnamed;

/** A font weight from 1 to 1000: 400 normal, 700 bold. */
public final class FontWeights {
    public static final FontWeights NORMAL = new FontWeights(400);
    public static final FontWeights BOLD = new FontWeights(700);

    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeights && ((FontWeights) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
