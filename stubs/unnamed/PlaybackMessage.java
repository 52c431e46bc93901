// Stand-in for a Media3 playback-thread message under the name the code uses.
package unnamed;

public class PlaybackMessage {
}
