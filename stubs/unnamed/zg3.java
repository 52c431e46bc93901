// Stand-in for an unidentified library row factory as R8 named it (zg3.K): the item as a row with its enabled flag; zg3.b is an outlined MutableState<Boolean> setter.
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

    /** Compose runtime's MutableState<Boolean>.value setter as the compiler outlined it (zg3.b): state.value = value. */
    public static void b(cr3 state, boolean value) {
        state.setValue(value);
    }
}
