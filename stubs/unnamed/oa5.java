// Stand-in for Guava's AsyncFunction as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface oa5 {
    cb3 apply(Object input);
}
