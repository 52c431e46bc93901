// Stand-in for Media3's base renderer/decoder state as R8 named it.
package unnamed;

public class tg {
}
