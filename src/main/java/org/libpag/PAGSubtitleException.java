/*
 * Unchecked exception whose int code goes through PAGSubtitleErrorCode.fromValue, so unknown codes
 * read as INVALID_ARGUMENT.
 */
package org.libpag;

public class PAGSubtitleException extends RuntimeException {
  private final PAGSubtitleErrorCode code;
  public PAGSubtitleException(int codeValue, String message) {
    super(message);
    this.code = PAGSubtitleErrorCode.fromValue(codeValue);
  }
  public PAGSubtitleErrorCode getCode() { return code; }
}
