// Stand-in for a Media3 player event payload under the name the code uses.
package unnamed;

public class nw {
}
