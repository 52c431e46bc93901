// Stand-in for Compose runtime's DisposableEffectResult (what a DisposableEffect returns: dispose on leave) under the name the code uses.
package unnamed;

public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
