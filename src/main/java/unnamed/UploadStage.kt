package unnamed

/** Step of creating a custom avatar, reported with its progress: video upload, audio extraction, audio upload, submission. */
enum class UploadStage {
    UploadingVideo,
    ExtractingAudio,
    UploadingAudio,
    Submitting,
}
