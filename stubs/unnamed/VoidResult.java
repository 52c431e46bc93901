// Stand-in for kotlin.Unit under another name the code uses: INSTANCE is kotlin.Unit.INSTANCE itself.
package unnamed;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
