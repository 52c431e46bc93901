// Stand-in for kotlin.random.Random.Default under the name the code uses (RandomDefault.X).
package unnamed;

public final class RandomDefault {
    public static final DefaultRandom X = new DefaultRandom();

    private RandomDefault() {
    }
}
