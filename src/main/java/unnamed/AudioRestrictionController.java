/*
 * Holds a map of audio restrictions, a lock, a listener list and a coroutine scope on the UI
 * context, and picks one restriction mode from the map by fixed priority. The constructor builds
 * the scope, creates the shared state and then registers a scope callback with the lifecycle.
 * resolveRestriction checks for mode 3, then 1, then 0.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class AudioRestrictionController {
    public final RestrictionGuard guard;
    public final Object lock;
    public final CoroutineScope scope;
    public final LinkedHashMap restrictions;
    public final CopyOnWriteArrayList listeners;

    /**
     * The getClass calls throw NullPointerException for any null argument before a field is
     * assigned.
     */
    public AudioRestrictionController(CoroutineBridge coroutineBridge, CameraPipeLifetime lifecycle, CameraPipeKey block) {
        coroutineBridge.getClass();
        lifecycle.getClass();
        block.getClass();

        ContextElementWrapper async = new ContextElementWrapper(block);
        // The scope's context joins the block wrapper, the bridge's UI context and a coroutine
        // name.
        CoroutineScope scope = ActiveCheck.scopeOf(ContextCombiner.plus(async, ContextCombiner.plus(coroutineBridge.uiContext, new ContextName("CXCP-AudioRestrictionControllerImpl"))));

        this.scope = scope;
        this.guard = new RestrictionGuard((byte) 27);
        this.lock = new Object();
        this.restrictions = new LinkedHashMap();
        this.listeners = new CopyOnWriteArrayList();

        // Registration comes after every field is assigned, so the callback given this sees them
        // all set.
        lifecycle.register(DispatchKey.SCOPE, new ScopeCallback(this, (byte) 11));
    }

    /**
     * Returns the first of modes 3, 1 and 0 found among the map's values; e.g. a map holding modes
     * 0 and 1 yields mode 1. Returns null when none is present, including an empty map. Fresh
     * instances are compared, so a match depends on RestrictionMode.equals comparing values.
     */
    public RestrictionMode resolveRestriction() {
        if (restrictions.containsValue(new RestrictionMode(3))) {
            return new RestrictionMode(3);
        }

        synchronized (lock) {
        }

        if (restrictions.containsValue(new RestrictionMode(1))) {
            return new RestrictionMode(1);
        }

        synchronized (lock) {
        }

        if (restrictions.containsValue(new RestrictionMode(0))) {
            return new RestrictionMode(0);
        }

        synchronized (lock) {
            return null;
        }
    }
}
