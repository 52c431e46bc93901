// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (R8 name pj3): identifies a period of a source's timeline; the build only passes it on.
package unnamed;

public class pj3 {
}
