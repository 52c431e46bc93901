// Stand-in for the reader that the animated-image decoder (APNG4Android "animation") hands each frame.
package unnamed;

public class RenderConfig {
}
