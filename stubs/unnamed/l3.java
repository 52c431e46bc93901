// Stand-in for a one-argument function of Media3 (returns its result) as R8 named it.
package unnamed;

public interface l3 {
    Object b(Object input);
}
