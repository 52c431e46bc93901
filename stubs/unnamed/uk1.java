// Stand-in for a one-argument function returning a future (Guava AsyncFunction body) as R8 named it.
package unnamed;

public interface uk1 {
    Object b(Object input);
}
