// Stand-in for androidx.arch.core.util.Function (map a value) under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface MapFunction {
    Object transform(Object input);
}
