/*
 * Immutable record of a card's id, title, preview and isSvipOnly flag.
 */
package unnamed

data class PackagingTemplateCard(
    @JvmField
    val id: String, val title: String, val preview: PackagingTemplatePreview, val isSvipOnly: Boolean
)
