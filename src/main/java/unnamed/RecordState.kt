/*
 * Separate countdown constants let code tell a first start apart from a resume after Pause.
 */
package unnamed

/**
 * The recording screen's state: live preview, the countdown before recording starts, recording,
 * paused, the countdown before recording resumes, and stopped.
 */
enum class RecordState {
    Preview,
    StartCountdown,
    Recording,
    Pause,
    ResumeCountdown,
    Stop,
}
