package unnamed

import kotlinx.serialization.Serializable

/**
 * AI封面快速操作。
 */
@Serializable
data class AiCoverQuickAction(
    val action: String = "",
    val content: String = "",
    val presetType: String = ""
)
