package unnamed

import kotlinx.serialization.Serializable

/**
 * AI封面快速操作。
 */
@Serializable(with = AiCoverQuickActionSerializer::class)
data class AiCoverQuickAction(
    val action: String = "",
    val content: String = "",
    val presetType: String = ""
) {
    /**
     * Constructor of AiCoverQuickActionSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        action: String?,
        content: String?,
        presetType: String?,
    ) : this(
        action = if ((seen0 and 0x1) != 0) action!! else "",
        content = if ((seen0 and 0x2) != 0) content!! else "",
        presetType = if ((seen0 and 0x4) != 0) presetType!! else "",
    ) {
    }
}
