// Stand-in for Compose ui's Color value class under the name the theme settings screen uses (a PackedColor).
package unnamed;

public class ColorValue extends PackedColor {
    public ColorValue(long value) {
        super(value);
    }
}
