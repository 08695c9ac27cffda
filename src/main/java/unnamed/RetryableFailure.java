/*
 * Carries an integer error code, fixed at construction, as a BaseFontState.
 */
package unnamed;

public final class RetryableFailure extends BaseFontState {
   public final int errorCode;

   public RetryableFailure(int errorCode) {
      this.errorCode = errorCode;
   }
}
