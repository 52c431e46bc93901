// Stand-in for Compose animation's slide spec (kind 13's receiver) under the name the code uses.
package unnamed;

public class SlideSpec {
}
