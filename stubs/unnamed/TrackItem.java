// Stand-in for a Media3 track item under the name the code uses: g is its sample MIME type.
package unnamed;

public class TrackItem {
    public String g;
}
