/*
 * Wraps a serializer as a list element serializer whose adapter is built once, in the constructor,
 * from the serializer's e() result.
 */
package unnamed;

import java.util.Objects;

public final class AdapterWrapper extends ListElementSerializer {
    public final fu adapter;

    public AdapterWrapper(x03 serializer) {
        super(serializer);
        // requireNonNull throws NullPointerException if serializer.e() returns null, so
        // construction fails before the adapter field is set.
        this.adapter = new fu(Objects.requireNonNull(serializer.e()), (byte) 1);
    }

    @Override
    public final k05 getAdapter() {
        return this.adapter;
    }
}
