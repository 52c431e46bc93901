// Stand-in for androidx.activity's OnBackPressedCallback under the name the code uses: a holds the handlers it was added as, d() = remove.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public final List<BackEventHandler> a = new CopyOnWriteArrayList<>();

    public void d() {
        for (BackEventHandler handler : a) {
            handler.h();
        }
        a.clear();
    }
}
