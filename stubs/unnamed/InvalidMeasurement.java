// Stand-in for Compose foundation's error for an anchored-draggable offset that is NaN under the name the code uses.
package unnamed;

public class InvalidMeasurement extends IllegalStateException {
    public InvalidMeasurement(boolean lookingAhead, Object density, Anchors anchors, Object currentValue) {
        super("The offset was read before being initialized (lookahead " + lookingAhead + ", density " + density + ", anchors "
                + anchors.positions + ", current value " + currentValue + ")");
    }
}
