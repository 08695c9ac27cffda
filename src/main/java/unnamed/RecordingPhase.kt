/*
 * Unlike RecordState, it has no stopped constant and no separate countdown for resuming from
 * Pause.
 */
package unnamed

/**
 * Where the teleprompter's recording stands: previewing (with or without following speech), the
 * countdown before recording, following speech while recording, or paused.
 */
enum class RecordingPhase {
    Preview,
    NonAIPreview,
    Countdown,
    Matching,
    Pause,
}
