/*
 * Wraps a non-null Throwable; the shared FAILURE instance holds a FailureMessage saying a future
 * failed to finish.
 */
package unnamed;

public final class FailureHolder {
   public static final FailureHolder FAILURE;
   public final Throwable cause;

   public FailureHolder(Throwable cause) {
      // rejects a null cause
      cause.getClass();
      this.cause = cause;
   }

   static {
      FAILURE = new FailureHolder(new FailureMessage("Failure occurred while trying to finish a future.", (byte)0));
   }
}
