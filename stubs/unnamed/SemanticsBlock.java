// Stand-in for a semantics block (kind 1: content description, selected state) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsBlock implements Function1<Object, Object> {
    public final byte kind;
    public final String description;
    public final Object key;
    public final boolean selected;

    public SemanticsBlock(byte kind, String description, Object key, boolean selected) {
        this.kind = kind;
        this.description = description;
        this.key = key;
        this.selected = selected;
    }

    /** (semantics receiver): the stand-in renderer reads description from the modifier; nothing to set. */
    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
