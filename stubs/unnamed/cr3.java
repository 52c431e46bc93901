// Stand-in for Compose runtime's MutableState interface (R8 name cr3): MutableState implements it.
package unnamed;

public interface cr3 extends sb5 {
    /** Writes the value; a different value recomposes the compositions that read it. */
    void setValue(Object value);
}
