// Stand-in for a Media3 stream's timing under the name the code uses: e is its sample rate, j its sample count.
package unnamed;

public class StreamTiming {
    public long e;
    public long j;
}
