package unnamed

import kotlinx.serialization.Serializable

/**
 * Title and content must be present in JSON; missing dialogs decode as null.
 */
@Serializable
data class PromotionResponse(
    val title: String,
    val content: String,
    val dialogs: List<PromotionDialog>? = null
)
