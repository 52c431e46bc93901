// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller: told each time a media source has a new timeline.
package unnamed;

public interface EventListener {
    /** onSourceInfoRefreshed(source, timeline). */
    void dispatch(BaseMediaSource source, Timeline timeline);
}
