// Stand-in for Coil's size Dimension: a width or height, a pixel count or undefined.
package unnamed;

public abstract class Dimension {
}
