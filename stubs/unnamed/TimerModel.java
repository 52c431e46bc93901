// Stand-in for the model kind 4 of ActionDispatcher3 reads (a timer with an optional start time) under the name the code uses.
package unnamed;

public final class TimerModel {
    public final Timer timer = new Timer();

    public static final class Timer {
        /** The start time in milliseconds, or null when not started. */
        public Number startTime;
    }
}
