package unnamed;

/** Back from the special alarm settings screen: TaggedFunction kind 19 calls its onBack. */
public final class ScreenBackEvent extends ScreenEvent {
    public static final ScreenBackEvent INSTANCE = new ScreenBackEvent();

    private ScreenBackEvent() {
    }

    @Override
    public String toString() {
        return "OnBack";
    }
}
