// Stand-in for Coil's size Dimension (R8 name cx2): a width or height, a pixel count or undefined.
package unnamed;

public abstract class cx2 {
}
