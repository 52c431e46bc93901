// Stand-in for Compose runtime's State interface (R8 name sb5): MutableState implements it.
package unnamed;

public interface sb5 {
    /** The current value; reading it while composing subscribes the composition. */
    Object getValue();
}
