/*
 * Drag gesture state extended with the last pointer change and a timestamp, both unset until
 * assigned.
 */
package unnamed;

public final class TimedState extends DragGestureState {
    public PointerInputChange state;
    public long timestamp;

    public TimedState() {
        super();
    }
}
