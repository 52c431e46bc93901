// Stand-in for Compose foundation's pager scroll modifier node (its orientation state) under the name the code uses.
package unnamed;

public class PagerConfig {
    public final Config config = new Config();

    public static final class Config {
        public Object orientation = new MutableState(AxisValue.Horizontal);
    }
}
