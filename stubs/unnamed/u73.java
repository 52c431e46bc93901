// Stand-in for Compose foundation's LazyListScope under its R8 name (u73): W is item(key, content) with its default contentType; the items are composed in order as the stand-in's lazy list container does.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class u73 {
    public final List<Object> keys = new ArrayList<>();
    public final List<Object> contents = new ArrayList<>();

    /** item(key, contentType, content); bit 1 of mask defaults the content type. */
    public static void W(u73 scope, Object key, Object content, int mask) {
        scope.keys.add(key);
        scope.contents.add(content);
    }
}
