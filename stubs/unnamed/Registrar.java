// Stand-in for the unidentified owner a DisposableEffect registers a value with (MultiCaseLambda case 5): unregister drops it.
package unnamed;

public class Registrar {
    public final java.util.Map<Object, Object> registered = new java.util.HashMap<>();

    public void unregister(Object key) {
        registered.remove(key);
    }
}
