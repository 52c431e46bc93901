// Stand-in for androidx.media3.common.Timeline (R8 name gt5): the structure of the media a source offers; the build only passes it on.
package unnamed;

public abstract class gt5 {
}
