// Stand-in for the unidentified library type passed as the second argument of Consumer2.
package unnamed;

public interface Emitter {
}
