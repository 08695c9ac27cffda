/*
 * Immutable record of a success flag, error code, error message and session id, with a toString
 * that prints all four.
 */
package unnamed;

public final class XhsShareResult {
  public final boolean success;
  public final int errorCode;
  public final String errorMessage;
  public final String sessionId;

  /**
   * The parameter order differs from the field order, with success last, so positional calls must
   * pass it fourth.
   */
  public XhsShareResult(int errorCode, String errorMessage, String sessionId, boolean success) {
    this.success = success;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.sessionId = sessionId;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("XhsShareResult{success=");
    builder.append(this.success);
    builder.append(", errorCode=");
    builder.append(this.errorCode);
    builder.append(", errorMessage='");
    // Both strings are wrapped in single quotes, and a null prints as 'null'.
    builder.append(this.errorMessage);
    builder.append("', sessionId='");
    builder.append(this.sessionId);
    builder.append("'}");
    return builder.toString();
  }
}
