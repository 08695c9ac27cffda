/*
 * Ten reasons with Unknown first at ordinal 0, so inserting a constant anywhere but the end shifts
 * which message the task list picks.
 */
package unnamed

/**
 * Why a sales-video or talking-photo generation task failed, from the task's error code. The
 * task list picks its message by ordinal, so the order is fixed.
 */
enum class FailureReason {
    Unknown,
    ImageFormatError,
    NoFace,
    TooManyFaces,
    SensitiveImage,
    TTSFailed,
    AudioException,
    VideoGenerationException,
    FaceTooSmall,
    InappropriatePrompt,
}
