package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of the server's speech-to-text support list (v1/forwards/speech_to_text_supports);
 * the app reads only its text.
 */
@Serializable
data class CloudSpeechToTextSupportItem(
    val text: String? = null,
)
