// Stand-in for androidx.activity compose's BackHandler registration under the name the code uses: a is its OnBackPressedCallback, b its NavigationEventHandler.
package unnamed;

public class BackHandlerRegistration {
    public final Object a;
    public final Object b;

    public BackHandlerRegistration(OnBackPressedCallback callback, BackEventHandler handler) {
        this.a = callback;
        this.b = handler;
    }
}
