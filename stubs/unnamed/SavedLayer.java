// Stand-in for Compose ui's GraphicsLayer being recorded (the draw context's graphicsLayer) under the name the code uses.
package unnamed;

public class SavedLayer {
}
