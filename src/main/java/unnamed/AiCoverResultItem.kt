/*
 * Holds one generated cover image result: task and image ids, aspect ratio, optional base-image
 * references, and flags for expired, expiring-soon and generating states.
 */
package unnamed

data class AiCoverResultItem(
    @JvmField
    val imageTaskId: String,
    val index: Int,
    @JvmField
    val displayImageModel: String?,
    @JvmField
    val coverRatio: CoverRatio,
    val baseImageIndex: Int?,
    @JvmField
    val isExpired: Boolean = false,
    @JvmField
    val isExpiringSoon: Boolean = false,
    @JvmField
    val isGenerating: Boolean = false,
    val baseDisplayImageModel: String? = null,
    val baseImageTaskId: String?
)
