// Stand-in for Compose ui's PopupLayout under its R8 name (rb4): its position provider, and r() = updatePosition.
package unnamed;

public class rb4 {
    public ub4 positionProvider;
    public int updates;

    public void setPositionProvider(ub4 provider) {
        this.positionProvider = provider;
    }

    public void r() {
        updates++;
    }
}
