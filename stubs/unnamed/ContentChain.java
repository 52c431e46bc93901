// Stand-in for androidx.navigation3's NavEntryWrapper (an entry whose content wraps an inner entry's) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

/** An entry in a chain of decorations: inner is the entry it wraps (null for the innermost), content renders it. */
public final class ContentChain {
    public final ContentChain inner;
    public final Object content;

    /** content: a composable (composer, changed) lambda. */
    public ContentChain(ContentChain inner, Object content) {
        this.inner = inner;
        this.content = content;
    }

    /** Composes this entry's content. */
    @SuppressWarnings("unchecked")
    public void render(int changed, Composer composer) {
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
    }
}
