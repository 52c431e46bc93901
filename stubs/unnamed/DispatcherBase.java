// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcher under the name the code uses: a dispatcher over an Executor, whose dispatch takes the context as the merged code passes it.
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public abstract class DispatcherBase extends DispatcherContext implements Closeable {
    public abstract Executor getExecutor();

    @Override
    public abstract void close();

    public abstract void dispatch(TaskContext context, Runnable block);

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatch(new TaskContext(context), block);
    }
}
