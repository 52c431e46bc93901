package unnamed;

/**
 * Forwards back callbacks to whichever of the two dispatchers is present,
 * preferring the navigation event dispatcher.
 **/
public final class DispatcherBinding {

    public final et3 navDispatcher;
    public final by3 backDispatcher;

    /**
     * At least one dispatcher must be non-null; otherwise construction throws.
     */
    public DispatcherBinding(et3 navDispatcher, by3 backDispatcher) {
        this.navDispatcher = navDispatcher;
        this.backDispatcher = backDispatcher;
        Object obj = navDispatcher;
        if (obj == null) {
            obj = backDispatcher;
        }
        if (!(obj != null)) {
            wp1.n("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    /**
     * The navigation dispatcher wins when both are present, and unregister checks the same order,
     * so both calls reach the same dispatcher.
     */
    public final void register(n0 handler) {
        et3 navDispatcher = this.navDispatcher;
        if (navDispatcher != null) {
            et3.a(navDispatcher, (t00) handler.b);
            return;
        }
        by3 backDispatcher = this.backDispatcher;
        if (backDispatcher != null) {
            u00 target = (u00) handler.a;
            target.getClass();
            wx3 onBack = new wx3(target, null);
            // The callback is also kept in target.a before it is added to the back dispatcher.
            vx3 callback = new vx3(target, onBack);
            target.a.add(callback);
            et3.a(backDispatcher.b().c, callback);
            return;
        }
        wp1.p("Unreachable");
    }

    public final void unregister(n0 handler) {
        if (this.navDispatcher != null) {
            ((t00) handler.b).h();
            return;
        }
        if (this.backDispatcher != null) {
            ((u00) handler.a).d();
            return;
        }
        wp1.p("Unreachable");
    }

}
