package unnamed;

public final class NoOpListener implements hd4 {
    /**
     * Ignores every event; use where an hd4 is required but nothing should happen.
     */
    @Override
    public final void a(gd4 event) {
    }
}
