// Stand-in for a Media3 decoder state as R8 named it: o is its decoder, y and z count decoded and dropped buffers.
package unnamed;

public class ij3 extends tg {
    public lx1 o;
    public int y;
    public int z;
}
