// Stand-in for Navigation3's NavEntry under its R8 name (ys3): key, content key, metadata, content.
package unnamed;

import java.util.Map;

public class ys3 {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final cz0 content;

    public ys3(Object key, Object contentKey, Map metadata, cz0 content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }
}
