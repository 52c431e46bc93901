// Stand-in for Media3 track-selection parameters as R8 named it: b holds the ignored-track flags.
package unnamed;

public class qo3 {
    public int b;
}
