// Stand-in for a one-argument function returning a future (Guava AsyncFunction body) under the name the code uses.
package unnamed;

public interface FutureFunction {
    Object b(Object input);
}
