// Stand-in for androidx.activity's OnBackPressedCallback-to-NavigationEventHandler adapter under its R8 name (vx3).
package unnamed;

public class vx3 extends t00 {
    public final u00 callback;
    public final wx3 onBack;

    public vx3(u00 callback, wx3 onBack) {
        this.callback = callback;
        this.onBack = onBack;
    }
}
