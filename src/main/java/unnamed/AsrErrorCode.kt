/*
 * Plain reasons; AsrException's message falls back to the constant's name when no detail is given.
 */
package unnamed

/** Why recognising a file's speech (or an image's text) failed. */
enum class AsrErrorCode {
    Unknown,
    UserCanceled,
    UploadFailed,
    AsrFailed,
    InvalidFileFormat,
    InvalidAudioTrack,
    InvalidImageFile,
}
