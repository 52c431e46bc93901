// Stand-in for a Media3 TrackGroup under the name the code uses: a is its track count.
package unnamed;

public class TrackGroup {
    public int a;
}
