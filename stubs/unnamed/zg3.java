// Stand-in for an unidentified library row factory as R8 named it (zg3.K): the item as a row with its enabled flag.
package unnamed;

import android.content.res.Resources;

public class zg3 {
    public final nz4 item;
    public final Resources resources;
    public final boolean enabled;

    private zg3(nz4 item, Resources resources, boolean enabled) {
        this.item = item;
        this.resources = resources;
        this.enabled = enabled;
    }

    public static zg3 K(nz4 item, Resources resources, boolean enabled) {
        return new zg3(item, resources, enabled);
    }
}
