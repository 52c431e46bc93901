// Stand-in for a Media3 message receiver under the name the code uses.
package unnamed;

public abstract class MessageReceiver {
    public abstract void e(PlaybackMessage message);
}
