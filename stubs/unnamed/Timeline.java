// Stand-in for androidx.media3.common.Timeline: the structure of the media a source offers; the build only passes it on.
package unnamed;

public abstract class Timeline {
}
