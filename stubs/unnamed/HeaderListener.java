// Stand-in for coil-gif's OnHeaderDecodedListener lambda (keeps the decoder, notes whether the image is animated) under the name the code uses.
package unnamed;

import android.graphics.ImageDecoder;
import kotlin.jvm.internal.Ref;

public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    private final Ref.ObjectRef decoderHolder;
    private final AnimatedDecoder owner;
    private final Ref.BooleanRef animated;

    public HeaderListener(Ref.ObjectRef decoderHolder, AnimatedDecoder owner, Ref.BooleanRef animated) {
        this.decoderHolder = decoderHolder;
        this.owner = owner;
        this.animated = animated;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoderHolder.element = decoder;
        animated.element = info.isAnimated();
    }
}
