/*
 * Both methods return nothing; an error carries a numeric code and text.
 */
package unnamed

/** Told when a speech-synthesis job has finished or failed; AvatarSpeechPlayer implements it. */
interface TtsCallback {
    fun onTtsFinished()

    fun onTtsError(code: Int, message: String)
}
