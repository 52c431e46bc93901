// Stand-in for androidx.navigationevent's NavigationEventDispatcher under its R8 name (et3): a = addHandler; a handler removes itself (t00.h).
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class et3 {
    public final List<t00> handlers = new CopyOnWriteArrayList<>();

    public static void a(et3 dispatcher, t00 handler) {
        handler.dispatcher = dispatcher;
        dispatcher.handlers.add(handler);
    }
}
