package unnamed

import kotlinx.serialization.Serializable

/**
 * Status of an AI removal task as the server reports it. Only status is required; a missing
 * progress reads as 0 and a missing URL as "".
 */
@Serializable(with = AiRemovalTaskStatusSerializer::class)
data class AiRemovalTaskStatusResponse(
    val status: String,
    val progress: Int = 0,
    val thumbnailUrl: String = "",
    val previewUrl: String = "",
    val videoUrl: String = "",
    val canRetry: Boolean? = null,
    val errorCode: String? = null,
    val estimatedQueueTime: Long? = null,
    val expirationTime: Long? = null,
    val pointsCost: Int? = null,
    val entitlementCoveredSeconds: Int? = null,
    val capability: String? = null,
)
