/*
 * Read-only map entry that also carries next and prev links, so entries can be chained in a doubly
 * linked list. equals and hashCode follow the Map.Entry rules over key and value only, and
 * setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    /**
     * The two links are the only mutable fields. No method in this class reads or writes them, and
     * equality ignores them.
     */
    public LinkedEntry next;
    public LinkedEntry prev;
    public final EntryKey key;
    public final Object value;

    public LinkedEntry(EntryKey key, Object value) {
        super();
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof LinkedEntry) {
                LinkedEntry entry = (LinkedEntry) other;
                // A null key or value in this entry throws NullPointerException here.
                if (this.key.equals(entry.key) && this.value.equals(entry.value)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // This is the Map.Entry hash formula; a null key or value throws.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
