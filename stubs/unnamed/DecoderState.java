// Stand-in for a Media3 decoder state under the name the code uses: o is its decoder, y and z count decoded and dropped buffers.
package unnamed;

public class DecoderState extends RendererState {
    public MediaDecoder o;
    public int y;
    public int z;
}
