// Stand-in for coil-gif's OnHeaderDecodedListener lambda (keeps the decoder, notes whether the image is animated) under the name the code uses.
package unnamed;

import android.graphics.ImageDecoder;

public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    private final StringHolder decoderHolder;
    private final AnimatedDecoder owner;
    private final BooleanHolder animated;

    public HeaderListener(StringHolder decoderHolder, AnimatedDecoder owner, BooleanHolder animated) {
        this.decoderHolder = decoderHolder;
        this.owner = owner;
        this.animated = animated;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoderHolder.value = decoder;
        animated.value = info.isAnimated();
    }
}
