/*
 * Adapts a plain Executor into a coroutine dispatcher with delay support. Immediate work goes to
 * execute. Timeouts and delayed resumes use the executor's own scheduling when it is a
 * ScheduledExecutorService, and otherwise the shared fallback scheduler. A rejected task first
 * cancels the job in its context, and the work then goes to a fallback. Equality and hashing
 * follow the wrapped executor's identity, and close shuts it down only when it is an
 * ExecutorService.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends DispatcherBase implements DelaySupport {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With this policy a cancelled scheduled future is removed from the queue at once instead
        // of waiting out its delay.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final TimeoutHandle invokeOnTimeout(long delayMillis, Runnable runnable, TaskContext context) {
        Executor executor = this.executor;
        ScheduledFuture<?> scheduledFutureSchedule = null;
        ScheduledExecutorService scheduledExecutorService = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        if (scheduledExecutorService != null) {
            try {
                scheduledFutureSchedule = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // After a rejection the future stays null, so the return below passes the task to
                // the fallback scheduler.
                FlowBuilder.cancelJob(context, Cancellations.create("The task was rejected", e));
            }
        }
        return scheduledFutureSchedule != null ? new ScheduledFutureCanceller(scheduledFutureSchedule) : FallbackScheduler.INSTANCE.invokeOnTimeout(delayMillis, runnable, context);
    }

    @Override
    public final void dispatch(TaskContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The job is cancelled, yet the runnable is still dispatched on the IO scheduler, so
            // it does run.
            FlowBuilder.cancelJob(context, Cancellations.create("The task was rejected", e));
            Main main = Dispatchers.main;
            IoScheduler.INSTANCE.dispatch(context, runnable);
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // Executors that aren't ExecutorService have no shutdown, so close does nothing for them.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares executors by reference: two dispatchers wrapping the same instance are equal,
        // which matches the identityHashCode below.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResumeAfterDelay(long delayMillis, CancellableResumer continuation) {
        Executor executor = this.executor;
        ScheduledFuture<?> scheduledFutureSchedule = null;
        ScheduledExecutorService scheduledExecutorService = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        if (scheduledExecutorService != null) {
            // The executor runs this task after the delay; it holds this dispatcher and the
            // continuation.
            ResumeTask task = new ResumeTask(this, continuation, (byte) 10);
            TaskContext context = continuation.context;
            try {
                scheduledFutureSchedule = scheduledExecutorService.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                FlowBuilder.cancelJob(context, Cancellations.create("The task was rejected", e));
            }
        }
        if (scheduledFutureSchedule != null) {
            // Hands the continuation a handler holding the future, so cancelling the continuation
            // can reach the pending task.
            continuation.invokeOnCancellation(new FutureCanceller(scheduledFutureSchedule, (byte) 0));
        } else {
            // Reached when the executor can't schedule or rejected the task.
            FallbackScheduler.INSTANCE.scheduleResumeAfterDelay(delayMillis, continuation);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
