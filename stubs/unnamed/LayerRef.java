// Stand-in for Compose ui's NodeCoordinator layer reference (its owner, set while attached) under the name the code uses.
package unnamed;

public class LayerRef {
    public Object owner;
}
