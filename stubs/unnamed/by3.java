// Stand-in for androidx.activity's OnBackPressedDispatcher under its R8 name (by3): b() gives its event input, whose c is the navigation event dispatcher it feeds.
package unnamed;

public class by3 {
    public final et3 c = new et3();

    public by3 b() {
        return this;
    }
}
