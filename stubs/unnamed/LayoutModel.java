// Stand-in for Compose foundation's TextFieldState layout holder (layoutResult) under the name the code uses.
package unnamed;

public final class LayoutModel {
    private Measured current;

    /** The current layout, or null before the first layout. */
    public Measured current() {
        return current;
    }

    public void set(Measured layout) {
        current = layout;
    }
}
