package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CloudSpeechToTextSupportResponse(
    val data: List<CloudSpeechToTextSupportItem> = emptyList()
)
