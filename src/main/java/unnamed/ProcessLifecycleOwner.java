/*
 * Single shared lifecycle owner whose registry reflects resume events. activityResumed counts
 * resumes and acts only when the count moves from zero to one.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements o93 {
   public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
   public int startedCounter;
   public int resumedCounter;
   public Handler handler;
   public boolean firstResume = true;
   public boolean firstStart = true;
   public final r93 registry = new r93(this, true);
   public final dy1 delayedPauseRunnable = new dy1(this, (byte)8);
   public final po2 initializationRunnable = new po2(this, (byte)16);

   public final void activityResumed$lifecycle_process_release() {
      int count = this.resumedCounter + 1;
      this.resumedCounter = count;
      // On that move, the first resume ever dispatches ON_RESUME; later ones cancel
      // delayedPauseRunnable if it is still queued on handler, which must be set by then or
      // getClass throws NullPointerException.
      if (count == 1) {
         if (this.firstResume) {
            this.registry.x(LifecycleEvent.ON_RESUME);
            this.firstResume = false;
         } else {
            Handler currentHandler = this.handler;
            currentHandler.getClass();
            Runnable pauseRunnable = this.delayedPauseRunnable;
            currentHandler.removeCallbacks(pauseRunnable);
         }
      }

   }

   @Override
   public final d01 h() {
      return this.registry;
   }
}
