// Stand-in for Media3's DecoderCounters (of one decoder) as R8 named it: g and e are two of its counts.
package unnamed;

public class ad1 {
    public int g;
    public int e;
}
