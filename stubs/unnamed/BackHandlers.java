// Stand-in for androidx.activity's OnBackPressedDispatcher as Compose's BackHandler uses it: the back handlers of one composition.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;

final class BackHandlers {
    private BackHandlers() {
    }

    /** One BackHandler: its marker view, whether it is enabled and what it runs. */
    static final class Entry {
        final View marker;
        boolean enabled;
        kotlin.jvm.functions.Function0<?> onBack;

        Entry(View marker) {
            this.marker = marker;
        }
    }

    /**
     * Runs the last-registered enabled handler whose marker is still in root's view tree; handlers
     * whose marker left the tree are dropped. False when none handles the press.
     */
    static boolean dispatch(List<Object> handlers, ViewGroup root) {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Entry entry = (Entry) handlers.get(i);
            if (!within(entry.marker, root)) {
                handlers.remove(i);
                continue;
            }
            if (entry.enabled) {
                entry.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    private static boolean within(View view, ViewGroup root) {
        for (Object parent = view.getParent(); parent != null; parent = ((View) parent).getParent()) {
            if (parent == root) {
                return true;
            }
            if (!(parent instanceof View)) {
                return false;
            }
        }
        return false;
    }
}
