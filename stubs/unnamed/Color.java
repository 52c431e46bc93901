// Stand-in for Compose ui's Color value class under the name the emergency settings screen uses (a bw0).
package unnamed;

public final class Color extends bw0 {
    public Color(long value) {
        super(value);
    }
}
