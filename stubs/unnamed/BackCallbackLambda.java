// Stand-in for androidx.activity's back-callback lambda under the name the code uses: holds the callback whose handleOnBackPressed it runs. Plain: nothing in the app dispatches back events through it (BackHandler is BackHandler.a's).
package unnamed;

public class BackCallbackLambda {
    public final OnBackPressedCallback callback;

    public BackCallbackLambda(OnBackPressedCallback callback, Object unused) {
        this.callback = callback;
    }
}
