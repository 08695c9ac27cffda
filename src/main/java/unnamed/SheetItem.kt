/*
 * Immutable sheet entry keyed by quota type and template id, with optional display fields.
 */
package unnamed

data class SheetItem(
    val type: QuotaType,
    val templateId: String,
    val name: String? = null,
    val thumbnailUrl: String? = null
)
