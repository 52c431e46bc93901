/*
 * Exception carrying an int code given at construction and kept in code.
 */
package unnamed;

public final class CodedException extends CodedExceptionBase {
   public final int code;

   public CodedException(int code) {
      this.code = code;
   }
}
