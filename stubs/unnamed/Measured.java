// Stand-in for Compose foundation's TextLayoutResultProxy (the text field's current layout) under the name the code uses.
package unnamed;

public final class Measured {
    public final Measurer measurer;

    public Measured(Measurer measurer) {
        this.measurer = measurer;
    }
}
