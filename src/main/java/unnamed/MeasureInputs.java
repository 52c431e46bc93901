/*
 * Collects density, layout direction, font family resolver, locale list and packed constraints. It
 * also copies two floats from the density when it is built. Because those floats are copied once,
 * later changes inside the density object are not seen in densityValue or fontScale.
 */
package unnamed;

public final class MeasureInputs {

    public static final sa5 Saver = new sa5((byte) 16);

    public final MeasureDensity density;

    public final float densityValue;

    public final float fontScale;

    public final LayoutDirectionValue layoutDirection;

    public final g72 fontFamilyResolver;

    public final qc3 defaultLocaleList;

    public final long constraints;

    public MeasureInputs(MeasureDensity density, LayoutDirectionValue layoutDirection, g72
            fontFamilyResolver, qc3 defaultLocaleList, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.defaultLocaleList = defaultLocaleList;
        this.constraints = constraints;
        // density.b() and density.q() are read once here. A null density makes the constructor
        // throw before either float is set.
        this.densityValue = density.b();
        this.fontScale = density.q();
    }

    @Override
    public final String toString() {
        // constraints is a packed long, so it is formatted through Constraints.k rather than printed raw.
        String constraintsText = Constraints.k(this.constraints);
        return CompositeKeyHashUpdater.q(new StringBuilder("MeasureInputs(density=").append(this.density).append(", densityValue=")
                .append(this.densityValue).append(", fontScale=").append(this.fontScale).append(", layoutDirection=")
                .append(this.layoutDirection).append(", fontFamilyResolver=").append(this.fontFamilyResolver)
                .append(", defaultLocaleList=").append(this.defaultLocaleList).append(", constraints="),
                constraintsText, ")");
    }
}
