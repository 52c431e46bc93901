// Stand-in for kotlin.enums.EnumEntries: a read-only list of an enum's constants, handed on to kotlin's.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class EnumEntries extends AbstractList<Object> {
    private final List<?> entries;

    public EnumEntries(List<?> entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
