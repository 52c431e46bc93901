/*
 * Routes back-handler registration to one of two dispatchers, using navDispatcher whenever it is
 * non-null and backDispatcher otherwise. The constructor rejects a binding in which both are null,
 * so register and unregister always find one of them. Both methods apply the same preference, so a
 * handler is removed from the same dispatcher it was added to.
 */
package unnamed;

/**
 * Forwards back callbacks to whichever of the two dispatchers is present,
 * preferring the navigation event dispatcher.
 **/
public final class DispatcherBinding {

    public final BackEventDispatcher navDispatcher;
    public final OnBackPressedDispatcher backDispatcher;

    public DispatcherBinding(BackEventDispatcher navDispatcher, OnBackPressedDispatcher backDispatcher) {
        this.navDispatcher = navDispatcher;
        this.backDispatcher = backDispatcher;
        Object obj = navDispatcher;
        if (obj == null) {
            obj = backDispatcher;
        }
        if (!(obj != null)) {
            ThrowHelpers.require("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void register(BackHandlerRegistration handler) {
        BackEventDispatcher navDispatcher = this.navDispatcher;
        if (navDispatcher != null) {
            BackEventDispatcher.a(navDispatcher, (BackEventHandler) handler.b);
            return;
        }
        OnBackPressedDispatcher backDispatcher = this.backDispatcher;
        if (backDispatcher != null) {
            // On this path handler.a is wrapped in a BackCallbackAdapter, recorded in target.a,
            // and passed to BackEventDispatcher.a together with the dispatcher's b().c.
            OnBackPressedCallback target = (OnBackPressedCallback) handler.a;
            target.getClass();
            BackCallbackLambda onBack = new BackCallbackLambda(target, null);
            BackCallbackAdapter callback = new BackCallbackAdapter(target, onBack);
            target.a.add(callback);
            BackEventDispatcher.a(backDispatcher.b().c, callback);
            return;
        }
        // This is reached only if both fields are null, which the constructor rules out because
        // the fields are final.
        ThrowHelpers.error("Unreachable");
    }

    public final void unregister(BackHandlerRegistration handler) {
        if (this.navDispatcher != null) {
            ((BackEventHandler) handler.b).h();
            return;
        }
        if (this.backDispatcher != null) {
            ((OnBackPressedCallback) handler.a).d();
            return;
        }
        ThrowHelpers.error("Unreachable");
    }

}
