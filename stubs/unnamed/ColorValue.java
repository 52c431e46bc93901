// Stand-in for Compose ui's Color value class under the name the theme settings screen uses (a bw0).
package unnamed;

public class ColorValue extends bw0 {
    public ColorValue(long value) {
        super(value);
    }
}
