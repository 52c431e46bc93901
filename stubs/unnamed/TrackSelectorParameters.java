// Stand-in for Media3 DefaultTrackSelector parameters under the name the code uses.
package unnamed;

public class TrackSelectorParameters {
}
