// Stand-in for Compose ui's GraphicsLayer of a layout scope under the name the code uses.
package unnamed;

public class Layer {
}
