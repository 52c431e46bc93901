// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.COROUTINE_SUSPENDED under the name the code uses.
package unnamed;

public final class SuspendState {
    /** The real kotlin COROUTINE_SUSPENDED marker, so state machines suspend through kotlinx.coroutines. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
