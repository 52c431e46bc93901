// Stand-in for a Media3 player event payload as R8 named it.
package unnamed;

public class bj3 {
}
