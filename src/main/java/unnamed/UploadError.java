package unnamed;

/**
 * The failure OssResumableUpload hands to its onResult callback: the code, with the client
 * exception's message and cause when the SDK reported one.
 */
public final class UploadError extends Exception {
    public UploadErrorCode errorCode = UploadErrorCode.UNKNOWN;

    public UploadError() {
        super();
    }

    public UploadError(String message, Throwable cause) {
        super(message, cause);
    }
}
