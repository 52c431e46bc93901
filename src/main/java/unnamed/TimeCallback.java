package unnamed;

/**
 * Receives the time left in milliseconds and an h54 value on each tick.
 */
public interface TimeCallback {
    public void onTick(long millisUntilFinished, h54 snackbarMessage);
}
