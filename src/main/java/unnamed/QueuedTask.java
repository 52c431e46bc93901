/*
 * Base for an input that is registered with an InputDispatcher. remove detaches it from the
 * dispatcher. When it is the coordinator's active input with direction -1, remove also completes
 * the pending work with InputOutcome.DONE.
 */
package unnamed;

public abstract class QueuedTask {
    public boolean queued;
    public InputDispatcher dispatcher;

    public final void remove() {
        InputDispatcher current = this.dispatcher;
        // Calling remove before any dispatcher is assigned is reported through
        // ContinuationErrors.illegalState.
        if (current == null) {
            ContinuationErrors.illegalState("This input is not added to any dispatcher.");
        } else {
            if (!this.queued) {
                current.attach(this, null);
            }

            current.refresh();

            if (current.enabled) {
                InputCoordinator coordinator = current.coordinator;
                FallbackRef fallback = current.fallback;
                coordinator.getClass();

                // Only the coordinator's current input, at direction -1, finishes anything here.
                if (this.equals(coordinator.activeInput) && -1 == coordinator.direction) {
                    InputHandler handler = coordinator.pendingHandler;
                    if (handler == null) {
                        handler = coordinator.handlerFor(-1);
                    }

                    // This state is cleared before completion, so the handler or the fallback sees
                    // no active input.
                    coordinator.pendingHandler = null;
                    coordinator.direction = 0;
                    coordinator.activeInput = null;
                    InputOutcome done = InputOutcome.DONE;
                    if (handler == null) {
                        if (fallback != null) {
                            ((CallbackHolder) fallback.target).callback.run();
                        }
                    } else {
                        handler.outcome = done;
                        handler.complete();
                    }

                    // Events receive DONE whether a handler or the fallback ran.
                    coordinator.events.update(null, done);
                }
            }

            // Runs on every path that has a dispatcher, whether it is enabled or not.
            this.queued = false;
        }
    }

    public void onCancelled() {
    }

    public void onRemoved(boolean enabled) {
    }
}
