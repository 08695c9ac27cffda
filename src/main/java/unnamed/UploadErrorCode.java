/*
 * UNKNOWN is also UploadError's errorCode when nothing else sets it.
 */
package unnamed;

/**
 * How a resumable OSS upload ended without success: cancelled on request, paused (cancelled by the
 * SDK without a request), or any other failure.
 */
public enum UploadErrorCode {
    UNKNOWN,
    CANCELED,
    PAUSED
}
