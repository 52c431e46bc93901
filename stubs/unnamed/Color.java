// Stand-in for Compose ui's Color value class under the name the emergency settings screen uses (a ColorValue, so one colour passes both screens' casts).
package unnamed;

public final class Color extends ColorValue {
    public Color(long value) {
        super(value);
    }
}
