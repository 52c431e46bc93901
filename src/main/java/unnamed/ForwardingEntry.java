/*
 * Continuation wrapper that passes each resume unchanged to the wrapped continuation but reports
 * its own context. It also exposes the wrapped continuation as the caller frame when that
 * continuation is a stack frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingEntry implements Continuation, StackFrame {
  public final Continuation continuation;
  public final Executor4 context;

  public ForwardingEntry(final Continuation continuation, final Executor4 context) {
    this.continuation = continuation;
    this.context = context;
  }

  @Override
  public StackFrame getCallerFrame() {
    final Continuation delegate = this.continuation;
    return delegate instanceof StackFrame ? (StackFrame) delegate : null;
  }

  @Override
  public Executor4 getContext() {
    return context;
  }

  @Override
  public void resumeWith(final Object obj) {
    continuation.resumeWith(obj);
  }
}
