/*
 * Carries two independent failure labels: errorCode for the resumable upload, and kind for the
 * classified upload path.
 */
package unnamed;

/**
 * The failure OssResumableUpload hands to its onResult callback: the code, with the client
 * exception's message and cause when the SDK reported one; the OSS upload callbacks also fail
 * with it, carrying the kind of failure and the service's message.
 */
public final class UploadError extends Exception {
    /**
     * No constructor sets it, so it stays UNKNOWN until code assigns another value.
     */
    public UploadErrorCode errorCode = UploadErrorCode.UNKNOWN;

    public UploadError() {
        super();
    }

    public UploadError(String message, Throwable cause) {
        super(message, cause);
    }

    /** Why the upload failed, when the Kotlin upload path classified it (null otherwise). */
    public UploadErrorKind kind;

    /**
     * Leaves the message null, so the kind alone describes the failure.
     */
    public UploadError(UploadErrorKind kind) {
        super();
        this.kind = kind;
    }

    public UploadError(UploadErrorKind kind, String message) {
        super(message);
        this.kind = kind;
    }
}
