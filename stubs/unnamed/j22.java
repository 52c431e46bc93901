// Stand-in for a Media3 stream's timing as R8 named it: e is its sample rate, j its sample count.
package unnamed;

public class j22 {
    public long e;
    public long j;
}
