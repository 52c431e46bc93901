/*
 * Holds the resume state for the suspend call owner.a: t saves the result, sets the sign bit of
 * label, then calls owner.a again with this frame.
 */
package unnamed;

public final class PendingCallContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public final SuspendFunctionOwner owner;

   public PendingCallContinuation(SuspendFunctionOwner owner, ContinuationFrame continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(this);
   }
}
