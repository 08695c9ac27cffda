/*
 * Unchecked exception that carries an ImportFailureReason and uses its name() as the message; a
 * null reason throws NullPointerException.
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {
  public final ImportFailureReason errorCode;

  public ErrorCodeException(ImportFailureReason errorCode) {
    super(errorCode.name());
    this.errorCode = errorCode;
  }
}
