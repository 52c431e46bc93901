// Stand-in for Navigation3's entry-provider binding under the name the code uses: b gives a key's content key, c its metadata, d its content.
package unnamed;

public class EntryProviderBinding {
    public final Function1Lambda b;
    public final Function1Lambda c;
    public final ComposableLambdaImpl d;

    public EntryProviderBinding(Function1Lambda contentKey, Function1Lambda metadata, ComposableLambdaImpl content) {
        this.b = contentKey;
        this.c = metadata;
        this.d = content;
    }
}
