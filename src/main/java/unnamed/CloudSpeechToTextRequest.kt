package unnamed

import kotlinx.serialization.Serializable

/**
 * type falls back to "videos" when the caller or the decoded input omits it.
 */
@Serializable
data class CloudSpeechToTextRequest(val text: String, val type: String = "videos") {
    companion object
}
