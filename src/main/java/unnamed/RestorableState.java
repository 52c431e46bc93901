package unnamed;

/**
 * Adds no behaviour; both constructors defer to InsetsBuilder.
 */
public final class RestorableState extends InsetsBuilder {
    public RestorableState() {
    }

    public RestorableState(InsetsValue insets) {
        super(insets);
    }
}
