// Stand-in for androidx.arch.core.util.Function (map a value) as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface n4 {
    Object transform(Object input);
}
