/*
 * Plain constants without data, whose ordinals run from 0 for NoFace to 8 for Unknown.
 */
package unnamed

/** Why a generation task failed, mapped from the server's failure code; Unknown for any other code. */
enum class ContentFailureReason {
    NoFace,
    TooManyFaces,
    FaceTooSmall,
    SensitiveImage,
    ImageFormatError,
    SensitiveAudio,
    SensitiveOutput,
    TTSFailed,
    Unknown,
}
