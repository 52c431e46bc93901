// Stand-in for Compose ui's ParagraphStyle under the name the code uses.
package unnamed;

public class TextOptions {
}
