/*
 * Holds a quota dialog's texts, with an optional dismiss label and a confirm-opens-membership
 * flag.
 */
package unnamed

data class AiHighlightQuotaDialogSpec(
    @JvmField
    val title: String,
    val message: String,
    @JvmField
    val confirmButtonText: String,
    @JvmField
    val dismissButtonText: String?,
    @JvmField
    val confirmOpensMembership: Boolean,
)
