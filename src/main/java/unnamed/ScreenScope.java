package unnamed;

/** What a route screen is about (its item's id), remembered for as long as the id stays. */
public final class ScreenScope {
    public final long id;

    public ScreenScope(long id) {
        this.id = id;
    }
}
