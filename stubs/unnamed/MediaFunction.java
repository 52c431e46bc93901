// Stand-in for a one-argument function of Media3 (returns its result) under the name the code uses.
package unnamed;

public interface MediaFunction {
    Object b(Object input);
}
