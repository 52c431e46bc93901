// Stand-in for Navigation3's entry-provider binding under the name the code uses: b gives a key's content key, c its metadata, d its content.
package unnamed;

import kotlin.jvm.functions.Function1;

public class EntryProviderBinding {
    public final Function1<Object, Object> b;
    public final Function1<Object, Object> c;
    public final ComposableLambdaImpl d;

    public EntryProviderBinding(Function1<Object, Object> contentKey, Function1<Object, Object> metadata, ComposableLambdaImpl content) {
        this.b = contentKey;
        this.c = metadata;
        this.d = content;
    }
}
