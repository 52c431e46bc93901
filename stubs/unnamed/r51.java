// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name (r51).
package unnamed;

public interface r51 extends kotlinx.coroutines.CoroutineScope {

    /** coroutineContext under its R8 name. */
    default kotlin.coroutines.CoroutineContext j() {
        return getCoroutineContext();
    }
}
