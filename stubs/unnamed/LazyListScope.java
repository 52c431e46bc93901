// Stand-in for Compose foundation's LazyListScope under the name the code uses: W is item(key, content) with its default contentType; the items are composed in order as the stand-in's lazy list container does; new LazyListScope(content) is LazyListIntervalContent, content run on it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class LazyListScope {
    public final List<Object> keys = new ArrayList<>();
    public final List<Object> contents = new ArrayList<>();
    /** The content lambda (LazyListScope.() -> Unit) this scope was built from, or null. */
    public final Function1<Object, Object> a;

    public LazyListScope() {
        this.a = null;
    }

    /** LazyListIntervalContent(content): the scope with content's items (content runs on it). */
    public LazyListScope(Function1<Object, Object> a) {
        this.a = a;
        a.invoke(this);
    }

    /** item(key, contentType, content); bit 1 of mask defaults the content type. */
    public static void W(LazyListScope scope, Object key, Object content, int mask) {
        scope.keys.add(key);
        scope.contents.add(content);
    }
}
