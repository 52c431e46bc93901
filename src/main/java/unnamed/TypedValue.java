/*
 * Immutable pairing of a Key with an untyped value.
 */
package unnamed;

public final class TypedValue {
    public final Key type;
    public final Object value;

    public TypedValue(Key type, Object value) {
        this.type = type;
        this.value = value;
    }
}
