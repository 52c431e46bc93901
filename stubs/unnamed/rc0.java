// Stand-in for a one-argument callback (androidx.core.util.Consumer) as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface rc0 {
    void a(Object item);
}
