// Stand-in for a Media3 player message as R8 named it.
package unnamed;

public class zp2 {
}
