// Stand-in for Compose foundation's text (its string) under the name the code uses.
package unnamed;

public class BaseText {
    public String text = "";
}
