/*
 * A DashFactory subtype carrying one message string set at construction.
 */
package unnamed;

public final class ErrorWithMessage2 extends DashFactory {
   public final String message;

   public ErrorWithMessage2(String message) {
      this.message = message;
   }
}
