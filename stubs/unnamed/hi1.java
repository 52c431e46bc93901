// Stand-in for Compose ui's Density (R8 name hi1).
package unnamed;

public interface hi1 {
}
