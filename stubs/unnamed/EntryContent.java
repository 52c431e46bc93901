// Stand-in for the Navigation3 lambda { decorator.decorate(wrappedEntry) } (a merged lambda class, kind 10) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

/** The content of a decorated entry: kind 10 renders entry's decoration around chain. */
public final class EntryContent implements Function2<Object, Object, Object> {
    public final NavEntryDecorator entry;
    public final ContentChain chain;
    public final byte kind;

    public EntryContent(NavEntryDecorator entry, ContentChain chain, byte kind) {
        this.entry = entry;
        this.chain = chain;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        entry.decorate.invoke(chain, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
