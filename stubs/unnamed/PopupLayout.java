// Stand-in for Compose ui's PopupLayout under the name the code uses: its position provider, and r() = updatePosition.
package unnamed;

public class PopupLayout {
    public PopupPositionProvider positionProvider;
    public int updates;

    public void setPositionProvider(PopupPositionProvider provider) {
        this.positionProvider = provider;
    }

    public void r() {
        updates++;
    }
}
