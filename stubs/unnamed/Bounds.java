// Stand-in for a positioned area's bounds (its packed position) under the name the code uses.
package unnamed;

public class Bounds {
    public long position;
}
