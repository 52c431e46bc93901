// Stand-in for kotlinx.coroutines.CoroutineScope under the name the code uses.
package unnamed;

public interface CoroutineScopeAdapter extends kotlinx.coroutines.CoroutineScope {

    /** coroutineContext under the name the code uses. */
    default kotlin.coroutines.CoroutineContext j() {
        return getCoroutineContext();
    }
}
