/*
 * Wraps either a text message or an underlying exception. Both constructors leave type null, so
 * readers must allow for null until it is assigned.
 */
package unnamed;

/**
 * The failure a ResumableDownloader hands to its onError callback: a message or the I/O cause,
 * and the type of failure.
 */
public class DownloadError extends Exception {
    public DownloadErrorType type;

    public DownloadError(String message) {
        super(message);
    }

    public DownloadError(Throwable cause) {
        super(cause);
    }
}
