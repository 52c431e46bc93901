// Stand-in for a configuration whose entries (string resources) kind 18 resolves in a context under the name the code uses.
package unnamed;

import java.util.List;

public final class ModeConfig {
    public final List<Integer> entries;

    public ModeConfig(List<Integer> entries) {
        this.entries = entries;
    }
}
