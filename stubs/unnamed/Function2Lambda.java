// Stand-in for kotlin's Function2 under the name the code uses, the supertype of ScopedProducer.
package unnamed;

public interface Function2Lambda {
}
