// Stand-in for Media3 DefaultTrackSelector's TrackInfo (one track of a group) as R8 named it.
package unnamed;

public final class ng1 {
    public final int rendererIndex;
    public final gv5 trackGroup;
    public final int trackIndex;
    public final qg1 parameters;
    public final int formatSupport;

    public ng1(int rendererIndex, gv5 trackGroup, int trackIndex, qg1 parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
