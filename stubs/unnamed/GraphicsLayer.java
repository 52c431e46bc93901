// Stand-in for Compose ui's GraphicsLayer (draw parameter) under the name the code uses.
package unnamed;

public interface GraphicsLayer {
}
