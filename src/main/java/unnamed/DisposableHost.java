/*
 * Lifecycle that adds an onDispose callback for implementers to define.
 */
package unnamed;

public interface DisposableHost extends Lifecycle {
    void onDispose();
}
