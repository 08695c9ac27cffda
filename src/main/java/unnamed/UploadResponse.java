/*
 * A plain result holder: ofError builds a failure, while a reply's fields are set directly on the
 * public fields.
 */
package unnamed;

/**
 * Outcome of one tracker upload (ListConverter.convert). A reply from the server fills success
 * (any 2xx code), statusCode and message; a failure before a reply carries the step code that
 * failed (negative, see the uploaders) and the throwable.
 */
public final class UploadResponse {
    public boolean success;
    public int statusCode;
    public String message;
    public Throwable error;

    /** A failed upload: not successful, with the failing step's code and the throwable's message. */
    public static UploadResponse ofError(int code, Throwable error) {
        UploadResponse response = new UploadResponse();
        response.success = false;
        response.statusCode = code;
        // The message is null when the throwable has none, and a null error throws
        // NullPointerException here.
        response.message = error.getMessage();
        response.error = error;
        return response;
    }

    @Override
    public String toString() {
        // Leaves out error, so a logged response shows only its message.
        return "UploadResponse(success=" + success + ", statusCode=" + statusCode + ", message=" + message + ")";
    }
}
