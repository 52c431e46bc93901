// Stand-in for Navigation3's NavEntry under the name the code uses: key, content key, metadata, content.
package unnamed;

import java.util.Map;

public class NavigationEntry {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final ComposableLambdaImpl content;

    public NavigationEntry(Object key, Object contentKey, Map metadata, ComposableLambdaImpl content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }
}
