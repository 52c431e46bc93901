// Stand-in for androidx.activity's OnBackPressedCallback-to-NavigationEventHandler adapter under the name the code uses.
package unnamed;

public class BackCallbackAdapter extends BackEventHandler {
    public final OnBackPressedCallback callback;
    public final BackCallbackLambda onBack;

    public BackCallbackAdapter(OnBackPressedCallback callback, BackCallbackLambda onBack) {
        this.callback = callback;
        this.onBack = onBack;
    }
}
