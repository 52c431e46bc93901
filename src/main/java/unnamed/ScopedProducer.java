package unnamed;

public interface ScopedProducer extends uh1 {
    /**
     * Receives the density along with an untyped offsets argument.
     */
    Object produce(hi1 density, Object offsets);
}
