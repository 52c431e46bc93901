// Stand-in for Media3 DefaultTrackSelector's TrackInfo.Factory under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface TrackInfoFactory {
    /** One track info per track of the group. */
    ImmutableList h(int trackGroupIndex, TrackGroup tracks, int[] formatSupport);
}
