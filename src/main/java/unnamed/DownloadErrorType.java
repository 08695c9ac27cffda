/*
 * The declared order fixes each ordinal, from USER_PAUSED at 0 to SERVER_ERROR at 5.
 */
package unnamed;

/** Why a ResumableDownloader download failed; set on the DownloadError handed to its onError. */
public enum DownloadErrorType {
    USER_PAUSED,
    USER_CANCELED,
    IO_ERROR,
    TOTAL_BYTES_ERROR,
    REQUEST_ERROR,
    SERVER_ERROR
}
