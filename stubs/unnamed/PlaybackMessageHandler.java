// Stand-in for a message handler of Media3's playback thread under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface PlaybackMessageHandler {
    void e(PlaybackMessage message);
}
