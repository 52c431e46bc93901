// Stand-in for Compose's AndroidCompositionLocals (compose.md: AndroidLocals): LocalContext and LocalConfiguration.
package unnamed;

public final class AndroidLocals {
    public static final LocalKey CONTEXT = new LocalKey(null);
    public static final LocalKey CONFIGURATION = new LocalKey(null);

    private AndroidLocals() {
    }
}
