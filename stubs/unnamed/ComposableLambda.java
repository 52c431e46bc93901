// Stand-in for Compose runtime's ComposableLambdaImpl(key, tracked, block) under the name the code uses.
package unnamed;

public class ComposableLambda {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
