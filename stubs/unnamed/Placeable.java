// Stand-in for Compose ui's Placeable (its place position) under the name the code uses.
package unnamed;

public class Placeable {
    public int x;
    public int y;
}
