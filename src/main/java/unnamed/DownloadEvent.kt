package unnamed

/**
 * What a speech/asset download reports on AsrAssetManager's progress flows: nothing yet ([Idle]),
 * progress (DownloadProgress), completion (DownloadSuccessEvent) or failure (LanguageError).
 */
sealed class DownloadEvent {
    /** No download has reported anything yet. */
    data object Idle : DownloadEvent()
}
