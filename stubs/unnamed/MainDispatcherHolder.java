// Stand-in for kotlinx.coroutines' MainDispatcherLoader.dispatcher (the Main dispatcher) under the name the code uses.
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
