// Stand-in for the event kind 4 of ActionDispatcher3 sends (a start time) under the name the code uses.
package unnamed;

public final class StartTimeEvent {
    public final long startTime;

    public StartTimeEvent(long startTime) {
        this.startTime = startTime;
    }
}
