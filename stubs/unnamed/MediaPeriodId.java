// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId: identifies a period of a source's timeline; the build only passes it on.
package unnamed;

public class MediaPeriodId {
}
