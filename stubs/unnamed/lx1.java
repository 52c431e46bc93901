// Stand-in for a Media3 decoder as R8 named it.
package unnamed;

public class lx1 {
}
