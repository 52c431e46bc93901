// Stand-in for kotlin.random.Random.Default under the name the code uses (RandomDefault.DEFAULT).
package unnamed;

public final class RandomDefault {
    public static final DefaultRandom DEFAULT = new DefaultRandom();

    private RandomDefault() {
    }
}
