// Stand-in for androidx.activity's OnBackPressedCallback under its R8 name (u00): a holds the handlers it was added as, d() = remove.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class u00 {
    public final List<t00> a = new CopyOnWriteArrayList<>();

    public void d() {
        for (t00 handler : a) {
            handler.h();
        }
        a.clear();
    }
}
