// Stand-in for the camera availability registry that a handler thread served as R8 named it.
package unnamed;

public class mr4 {
}
