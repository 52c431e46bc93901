// Stand-in for the completion handler that ends a Job's ListenableFuture (Job.asListenableFuture) under the name the code uses.
package unnamed;

public final class FutureCompletionHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final Completer completer;
    private final byte kind;

    public FutureCompletionHandler(Completer completer, byte kind) {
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
