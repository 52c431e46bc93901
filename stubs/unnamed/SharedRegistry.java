// Stand-in for an unidentified library singleton (named SharedRegistry by Defaults) whose initialize() runs when Defaults is loaded.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedRegistry {
    public static final SharedRegistry instance = new SharedRegistry();

    private final AtomicBoolean initialized = new AtomicBoolean();

    private SharedRegistry() {
    }

    /**
     * Initializes the registry once. What the library registered here is unidentified, so this
     * records only that initialization happened; later calls change nothing.
     */
    public void initialize() {
        initialized.compareAndSet(false, true);
    }
}
