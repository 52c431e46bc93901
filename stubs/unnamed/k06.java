// Stand-in for kotlin.Unit under its R8 name (k06.a is kotlin.Unit.INSTANCE itself).
package unnamed;

public final class k06 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k06() {
    }
}
