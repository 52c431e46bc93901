// Stand-in for Compose foundation's Arrangement (Horizontal / Vertical) under the name the code uses.
package unnamed;

/** How a column or row places its children along its axis: a name and the space between them in dp. */
public class Arrangement {
    public final String name;
    public final float spacingDp;

    Arrangement(String name, float spacingDp) {
        this.name = name;
        this.spacingDp = spacingDp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Arrangement && ((Arrangement) other).name.equals(name) && ((Arrangement) other).spacingDp == spacingDp;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(spacingDp);
    }
}
