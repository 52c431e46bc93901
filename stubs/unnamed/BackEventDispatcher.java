// Stand-in for androidx.navigationevent's NavigationEventDispatcher under the name the code uses: a = addHandler; a handler removes itself (BackEventHandler.h).
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackEventDispatcher {
    public final List<BackEventHandler> handlers = new CopyOnWriteArrayList<>();

    public static void a(BackEventDispatcher dispatcher, BackEventHandler handler) {
        handler.dispatcher = dispatcher;
        dispatcher.handlers.add(handler);
    }
}
