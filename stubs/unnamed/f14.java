// Stand-in for Compose foundation's Orientation under its R8 name (f14).
package unnamed;

public enum f14 {
    Vertical, Horizontal
}
