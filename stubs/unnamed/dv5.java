// Stand-in for a Media3 track item as R8 named it: g is its sample MIME type.
package unnamed;

public class dv5 {
    public String g;
}
