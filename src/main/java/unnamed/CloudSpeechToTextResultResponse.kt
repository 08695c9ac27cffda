package unnamed

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CloudSpeechToTextResultResponse(
    val status: String,
    val textUrl: String,
    val errMsg: String?,
    val duration: Double?,
    val failType: FailedType? = FailedType.Unknown
) {
    /**
     * Derived from status when the object is built and never serialized. Any other status leaves
     * both flags false.
     */
    @Transient val isDone = status == "done"
    @Transient val isProcessing = status == "processing"
}
