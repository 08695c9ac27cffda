package unnamed

/**
 * Value equality covers every field, so a change to a flag alone makes two items unequal.
 */
data class AiCoverResultItem(
    val imageTaskId: String,
    val index: Int,
    val displayImageModel: String?,
    val coverRatio: CoverRatio,
    val baseImageIndex: Int?,
    val isExpired: Boolean = false,
    val isExpiringSoon: Boolean = false,
    val isGenerating: Boolean = false,
    val baseDisplayImageModel: String? = null,
    val baseImageTaskId: String?
)
