// Stand-in for kotlin.random.Random under its R8 name (q1): a Random whose bits come from kotlin.random.Random.Default.
package unnamed;

public final class q1 extends kotlin.random.Random {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
