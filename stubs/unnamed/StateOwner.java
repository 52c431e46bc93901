// Stand-in for a holder of a value producer (kind 20 reads its value) under the name the code uses.
package unnamed;

public final class StateOwner {
    public final ValueProducer provider;

    public StateOwner(ValueProducer provider) {
        this.provider = provider;
    }

    public interface ValueProducer {
        Object produce();
    }
}
