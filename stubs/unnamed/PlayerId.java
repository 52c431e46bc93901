// Stand-in for androidx.media3.exoplayer.analytics.PlayerId: names the player a media source is prepared for; the build only passes it on.
package unnamed;

public class PlayerId {
}
