// Stand-in for material3's SheetState under the name the code uses: the stand-in shows sheets inline and fully expanded, so it keeps nothing.
package unnamed;

public final class PanelState {
    public PanelState() {
    }
}
