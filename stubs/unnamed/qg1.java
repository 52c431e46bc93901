// Stand-in for Media3 DefaultTrackSelector parameters as R8 named it.
package unnamed;

public class qg1 {
}
