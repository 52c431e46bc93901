// Stand-in for an unidentified library row factory under the name the code uses (RowFactory.K): the item as a row with its enabled flag; RowFactory.b is an outlined MutableState<Boolean> setter.
package unnamed;

import android.content.res.Resources;

public class RowFactory {
    public final KeyedListItem item;
    public final Resources resources;
    public final boolean enabled;

    private RowFactory(KeyedListItem item, Resources resources, boolean enabled) {
        this.item = item;
        this.resources = resources;
        this.enabled = enabled;
    }

    public static RowFactory K(KeyedListItem item, Resources resources, boolean enabled) {
        return new RowFactory(item, resources, enabled);
    }

    /** Compose runtime's MutableState<Boolean>.value setter as the compiler outlined it (RowFactory.b): state.value = value. */
    public static void b(WritableState state, boolean value) {
        state.setValue(value);
    }
}
