// Stand-in for Compose runtime's Composer.Companion.Empty under its R8 name (m01.a is Composer.EMPTY itself).
package unnamed;

public final class m01 {
    public static final Object a = Composer.EMPTY;

    private m01() {
    }
}
