// Stand-in for androidx.navigation3's NavEntryDecorator under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function3;

/** Wraps an entry's content: decorate is a composable (entry, composer, changed) that renders the entry inside its own. */
public final class NavEntryDecorator {
    public final Function3<Object, Object, Object, Object> decorate;

    public NavEntryDecorator(Function3<Object, Object, Object, Object> decorate) {
        this.decorate = decorate;
    }
}
