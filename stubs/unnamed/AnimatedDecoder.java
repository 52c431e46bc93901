// Stand-in for coil-gif's AnimatedImageDecoder (its source, options and ImageDecoder.Source conversion) under the name the code uses.
package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AnimatedDecoder {
    public final StreamSource source;
    public final Options options;

    public AnimatedDecoder(StreamSource source, Options options) {
        this.source = source;
        this.options = options;
    }

    /** The image's bytes as an ImageDecoder source. */
    public ImageDecoder.Source toDecoderSource(StreamSource imageSource) throws IOException {
        SourceItem bytes = imageSource.openBuffer();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int read; (read = bytes.read(chunk, 0, chunk.length)) >= 0; ) {
            out.write(chunk, 0, read);
        }
        return ImageDecoder.createSource(ByteBuffer.wrap(out.toByteArray()));
    }

    /** Coil's Options: the context decoding runs in. */
    public static final class Options {
        public final Context context;

        public Options(Context context) {
            this.context = context;
        }
    }
}
