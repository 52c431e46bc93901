// Stand-in for Compose runtime's State<Size> (an outlined text field's label size) under the name the code uses.
package unnamed;

public class SizeState {
    public Size value = new Size(0L);

    public Object get() {
        return value;
    }
}
