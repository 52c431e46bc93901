/*
 * Extends BaseConfig with one field, metadata, holding the Keys object passed in; every other
 * argument goes straight to the superclass constructor.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class PreviewConfig extends BaseConfig {
    public final Keys metadata;

    public PreviewConfig(Size size, int format, String str, Keys keys, Encoder encoder, Decoder decoder, Mapper mapper, Filter filter, Callback callback, List list) {
        super(size, format, str, encoder, decoder, mapper, filter, callback, list);
        size.getClass();
        this.metadata = keys;
    }
}
