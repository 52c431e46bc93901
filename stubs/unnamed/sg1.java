// Stand-in for a message handler of Media3's playback thread as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface sg1 {
    void e(tp2 message);
}
