package unnamed

/**
 * Why importing an audio file failed; ErrorCodeException carries it, with its name as the
 * message.
 */
enum class ImportFailureReason {
    /** Another import is still running. */
    BUSY,

    /** The source could not be read. */
    READ_FAILED,

    /** The file's format is not one the app imports. */
    UNSUPPORTED,

    /** Copying the file into the app's storage failed. */
    COPY_FAILED,

    /** The device has no space left for the copy. */
    NO_SPACE,

    /** The copied file could not be decoded. */
    CORRUPTED,
}
