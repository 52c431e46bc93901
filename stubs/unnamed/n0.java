// Stand-in for androidx.activity compose's BackHandler registration under its R8 name (n0): a is its OnBackPressedCallback, b its NavigationEventHandler.
package unnamed;

public class n0 {
    public final Object a;
    public final Object b;

    public n0(u00 callback, t00 handler) {
        this.a = callback;
        this.b = handler;
    }
}
