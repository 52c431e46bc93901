// Stand-in for kotlin's Function2 as R8 named it (uh1), the supertype of ScopedProducer.
package unnamed;

public interface uh1 {
}
