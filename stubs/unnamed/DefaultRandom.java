// Stand-in for kotlin.random.Random under the name the code uses: a Random whose bits come from kotlin.random.Random.Default.
package unnamed;

public final class DefaultRandom extends kotlin.random.Random {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
