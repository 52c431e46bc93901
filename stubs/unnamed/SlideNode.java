// Stand-in for Compose animation's slide modifier node (its measured width and height) under the name the code uses.
package unnamed;

public class SlideNode extends ChainNode {
    public final IntState widthState = new IntState(0);
    public final IntState heightState = new IntState(0);
}
