package unnamed;

/**
 * Receives the time left in milliseconds and a TickInfo value on each tick.
 */
public interface TimeCallback {
    public void onTick(long millisUntilFinished, TickInfo snackbarMessage);
}
