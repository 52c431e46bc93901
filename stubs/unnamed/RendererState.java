// Stand-in for Media3's base renderer/decoder state under the name the code uses.
package unnamed;

public class RendererState {
}
