// Stand-in for Media3's DecoderCounters (of one decoder) under the name the code uses: g and e are two of its counts.
package unnamed;

public class DecoderCounters {
    public int g;
    public int e;
}
