// Stand-in for Compose runtime's State interface: MutableState implements it.
package unnamed;

public interface ReadableState {
    /** The current value; reading it while composing subscribes the composition. */
    Object getValue();
}
