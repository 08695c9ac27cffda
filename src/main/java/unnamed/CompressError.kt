/*
 * Seven constants: NoError, then six failure reasons covering input support, video sizes, bitrate,
 * GOP and the transcode itself.
 */
package unnamed

/**
 * Result of the checks and the run of a video transcode (TaskExecutor2.startTranscode):
 * [NoError] when a check passes, otherwise the reason reported to the [CompressListener].
 */
enum class CompressError {
    NoError,
    FileNotSupported,
    TranscodeInputVideoSizeError,
    TranscodeOutputVideoSizeError,
    TranscodeBitrateError,
    TranscodeGopError,
    TranscodeFailed,
}
