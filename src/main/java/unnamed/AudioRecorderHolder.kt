/*
 * Holds one recorder, created when the object is first used and shared by every caller.
 */
package unnamed

/**
 * The app's one microphone capture. Every consumer adds its AudioFrameListener to [instance]; the
 * capture thread is started by the first one and stops when the last listener is gone.
 */
object AudioRecorderHolder {
    @JvmField
    val instance = AudioRecorder()
}
