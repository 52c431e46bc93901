// Stand-in for an unidentified library class whose static a() ModuleInitializer's class initializer runs once.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LibraryInitializer {
    private static final AtomicBoolean initialized = new AtomicBoolean();

    private LibraryInitializer() {
    }

    /**
     * The one-time initialization that loading ModuleInitializer triggers. What the library set up
     * here is unidentified, so this records only that it ran; a second call changes nothing.
     */
    public static void a() {
        initialized.compareAndSet(false, true);
    }
}
