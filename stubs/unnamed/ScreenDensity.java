// Stand-in for Compose ui's Density.
package unnamed;

public interface ScreenDensity {
}
