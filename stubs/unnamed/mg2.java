// Stand-in for Compose ui's GraphicsLayer (draw parameter) under its R8 name (mg2).
package unnamed;

public interface mg2 {
}
