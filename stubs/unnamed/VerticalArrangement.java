// Stand-in for Compose foundation's Arrangement.Vertical under the name the code uses.
package unnamed;

public final class VerticalArrangement extends Arrangement {
    VerticalArrangement(String name) {
        super(name, 0.0f);
    }
}
