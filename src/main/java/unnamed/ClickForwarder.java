package unnamed;

public final class ClickForwarder implements EventListener {
    public final Integer id;
    public final ChildLifecycleGroup handler;

    public ClickForwarder(ChildLifecycleGroup handler, Integer id) {
        this.handler = handler;
        this.id = id;
    }

    /**
     * Passes the stored id, together with the event and state, to the handler's onChildChanged.
     */
    @Override
    public final void dispatch(BaseMediaSource event, Timeline state) {
        this.handler.onChildChanged(this.id, event, state);
    }
}
