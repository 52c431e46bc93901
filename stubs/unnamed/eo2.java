// Stand-in for Media3 DefaultTrackSelector's TrackInfo.Factory as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface eo2 {
    /** One track info per track of the group. */
    ul4 h(int trackGroupIndex, gv5 tracks, int[] formatSupport);
}
