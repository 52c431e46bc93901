// Stand-in for the completion handler that ends a Job's ListenableFuture (Job.asListenableFuture) as R8 named it.
package unnamed;

public final class f0 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final qc0 completer;
    private final byte kind;

    public f0(qc0 completer, byte kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (cause instanceof java.util.concurrent.CancellationException) {
            completer.c();
        } else if (cause != null) {
            completer.d(cause);
        } else {
            completer.b(kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
