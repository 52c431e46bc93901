/*
 * i stores a delivered result in value and clears next; e always returns gu1.X.
 */
package unnamed;

public final class CompletionHolder implements s41 {
   public j03 context;
   public s41 next;
   public Object value;

   @Override
   public final h51 e() {
      return gu1.X;
   }

   @Override
   public final void i(Object result) {
      this.next = null;
      this.value = result;
   }
}
