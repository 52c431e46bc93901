/*
 * Holds the coroutine scopes and dispatcher contexts that callers use, and lazily yields a
 * Handler. runBlockingOrNull lets non-coroutine code run a block on the blocking context and wait
 * for it. A thread interrupt becomes a null result rather than an exception.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.ScheduledExecutorService;

public final class CoroutineBridge {
    public final CoroutineScope appScope;
    public final CoroutineScope ioScope;
    public final DispatcherContext blockingContext;
    public final DispatcherContext backgroundContext;
    public final DispatcherContext uiContext;
    public final LazyValue handlerLazy;
    public final LazyValue contextLazy;

    public CoroutineBridge(CoroutineScope appScope, CoroutineScope ioScope, ScheduledExecutorService blocking,
                           DispatcherContext blockingContext, ScheduledExecutorService background,
                           DispatcherContext backgroundContext, ScheduledExecutorService ui,
                           DispatcherContext uiContext, ExecutorRegistry uiHandler, ScopeRegistry uiContext2) {
        super();

        // Each getClass call throws NullPointerException on a null argument, so bad wiring fails
        // at construction instead of at first use.
        appScope.getClass();
        ioScope.getClass();
        blocking.getClass();
        background.getClass();
        ui.getClass();
        uiHandler.getClass();

        this.appScope = appScope;
        this.ioScope = ioScope;
        this.blockingContext = blockingContext;
        this.backgroundContext = backgroundContext;
        this.uiContext = uiContext;

        // Nothing is built here. getHandler reads the value through getValue and casts it to
        // Handler.
        this.handlerLazy = new LazyValue(new ThreadsLazyInit(uiHandler, (byte) 15));
        this.contextLazy = new LazyValue(new ThreadsLazyInit(uiContext2, (byte) 16));
    }

    public final Handler getHandler() {
        Object handler = this.handlerLazy.getValue();
        return (Handler) handler;
    }

    /**
     * Blocks the calling thread until BlockingTask, given the block and timeoutMillis, finishes on
     * blockingContext.
     */
    public final Object runBlockingOrNull(long timeoutMillis, Function1<Object, Object> block) {
        Object checked = null;

        try {
            // the blocking call can be interrupted, but declares no checked exception
            if (false) {
                throw (InterruptedException) null;
            }
            checked = BuildersKt.runBlocking(this.blockingContext, new BlockingTask(this, block, timeoutMillis, null));
            return checked;
        } catch (InterruptedException e) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            // runBlocking threw before the assignment, so checked is still null and the caller
            // gets null.
            return checked;
        }
    }
}
