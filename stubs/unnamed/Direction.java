// Stand-in for Compose ui's LayoutDirection under the name the code uses.
package unnamed;

public enum Direction {
    LTR,
    RTL
}
