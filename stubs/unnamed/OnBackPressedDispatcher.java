// Stand-in for androidx.activity's OnBackPressedDispatcher under the name the code uses: b() gives its event input, whose c is the navigation event dispatcher it feeds.
package unnamed;

public class OnBackPressedDispatcher {
    public final BackEventDispatcher c = new BackEventDispatcher();

    public OnBackPressedDispatcher b() {
        return this;
    }
}
