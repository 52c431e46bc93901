// Stand-in for kotlin.random.Random.Default under its R8 name (ij4.X).
package unnamed;

public final class ij4 {
    public static final q1 X = new q1();

    private ij4() {
    }
}
