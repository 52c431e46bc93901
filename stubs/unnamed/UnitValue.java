// Stand-in for kotlin.Unit under the name the code uses: INSTANCE is kotlin.Unit.INSTANCE itself.
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
