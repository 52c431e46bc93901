/*
 * Wraps a b14 option set, which o returns, and defines the option key for stream-sharing capture
 * types, whose values are Lists.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements q26, pp2, br5 {
    public static final uy CAPTURE_TYPES = new uy("camerax.core.streamSharing.captureTypes", List.class, null);
    public final b14 config;

    public StreamSharingConfig(b14 options) {
        this.config = options;
    }

    @Override
    public final a21 o() {
        return this.config;
    }
}
