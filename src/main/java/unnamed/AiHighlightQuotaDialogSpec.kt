package unnamed

/**
 * Only dismissButtonText may be null. Every other field is required.
 */
data class AiHighlightQuotaDialogSpec(
    val title: String,
    val message: String,
    val confirmButtonText: String,
    val dismissButtonText: String?,
    val confirmOpensMembership: Boolean,
)
