/*
 * Two values only; unlike RecordState, it has no paused state.
 */
package unnamed

/** Status of the audio recorder: recording, or stopped (the initial value the screens collect). */
enum class RecordingStatus {
    Recording,
    Stopped,
}
