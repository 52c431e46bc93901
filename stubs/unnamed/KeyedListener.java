// Stand-in for Navigation3's entry-decorator listener (a handler told when a key's entry leaves) under the name the code uses.
package unnamed;

public final class KeyedListener {
    /** Told that the entry of a key was removed. */
    public interface Handler {
        void release(Object key);
    }

    public final Handler handler;

    public KeyedListener(Handler handler) {
        this.handler = handler;
    }
}
