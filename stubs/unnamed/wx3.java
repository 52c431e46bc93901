// Stand-in for androidx.activity's back-callback lambda under its R8 name (wx3): holds the callback whose handleOnBackPressed it runs. Plain: nothing in the app dispatches back events through it (BackHandler is i10.a's).
package unnamed;

public class wx3 {
    public final u00 callback;

    public wx3(u00 callback, Object unused) {
        this.callback = callback;
    }
}
