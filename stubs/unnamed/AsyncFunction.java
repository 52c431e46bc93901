// Stand-in for Guava's AsyncFunction under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
