// Stand-in for Compose runtime's MutableState interface: MutableState implements it.
package unnamed;

public interface WritableState extends ReadableState {
    /** Writes the value; a different value recomposes the compositions that read it. */
    void setValue(Object value);
}
