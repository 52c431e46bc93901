// Stand-in for Compose runtime's MutableVector (here a stack of modifier nodes) under the name the code uses.
package unnamed;

import java.util.Arrays;

public final class NodeStack {
    public int size;
    public ChainNode[] content;

    public NodeStack(int size, ChainNode[] content) {
        this.size = size;
        this.content = content;
    }

    public void add(ChainNode node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }
}
