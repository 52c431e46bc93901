/*
 * Future in which each method forwards unchanged to a delegate fixed at construction. Either the
 * caller supplies the delegate, which must not be null, or the no-argument constructor builds one
 * through RangeChecks.getFuture from a va1 that holds this instance.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingFuture implements ListenableFuture {
   public Completer listener;
   public final ListenableFuture delegate;

   @Override
   public final void a(Runnable runnable, Executor executor) {
      this.delegate.a(runnable, executor);
   }

   @Override
   public boolean cancel(boolean z) {
      return this.delegate.cancel(z);
   }

   @Override
   public Object get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public Object get(long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(l, timeUnit);
   }

   public DelegatingFuture(ListenableFuture listenableFuture) {
      // Fails with NullPointerException here on a null future, instead of on the first forwarded
      // call.
      listenableFuture.getClass();
      this.delegate = listenableFuture;
   }

   public DelegatingFuture() {
      this.delegate = RangeChecks.getFuture(new va1(this, (byte) 22));
   }
}
