// Stand-in for Compose ui's SemanticsPropertyReceiver under the name the code uses.
package unnamed;

public interface SemanticsReceiver {
    /** Sets the semantics property key to value. */
    void set(Object key, Object value);
}
