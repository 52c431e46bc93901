// Stand-in for androidx.activity's back-callback lambda under its R8 name (wx3): runs its callback's handleOnBackPressed.
package unnamed;

public class wx3 {
    public final u00 callback;

    public wx3(u00 callback, Object unused) {
        this.callback = callback;
    }

    public void run() {
        callback.handleOnBackPressed();
    }
}
