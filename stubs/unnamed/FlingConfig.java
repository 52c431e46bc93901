// Stand-in for Compose foundation's fling behavior configuration under the name the code uses.
package unnamed;

public class FlingConfig {
}
