// Stand-in for a one-argument callback (androidx.core.util.Consumer) under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface ValueConsumer {
    void a(Object item);
}
