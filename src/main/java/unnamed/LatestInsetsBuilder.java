/*
 * An InsetsBuilder, built empty or seeded from existing InsetsValue insets.
 */
package unnamed;

public final class LatestInsetsBuilder extends InsetsBuilder {
    public LatestInsetsBuilder() {
    }

    public LatestInsetsBuilder(InsetsValue insets) {
        super(insets);
    }
}
