// Stand-in for Compose foundation's scrollable modifier node (its orientation state) under the name the code uses.
package unnamed;

public class ScrollableConfig {
    public final Config config = new Config();

    public static final class Config {
        public final MutableState orientation = new MutableState(AxisValue.Vertical);
    }
}
