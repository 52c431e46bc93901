// Stand-in for a Media3 TrackGroup as R8 named it: a is its track count.
package unnamed;

public class gv5 {
    public int a;
}
