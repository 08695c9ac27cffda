/*
 * Data class of read-only properties holding one keyword's text, pts and duration, display flag,
 * style, transform, creation time, and optional advanced-style and packaging-template details.
 */
package unnamed

data class EditableKeyword(
    val id: String,
    val text: String,
    val pts: Long,
    val duration: Long,
    val alwaysDisplay: Boolean,
    val style: Style,
    val transform: Transform,
    val advancedStyleId: String?,
    val advancedStyleTemplateId: String?,
    val advancedStyleRequiredVipType: String?,
    val createdAtMs: Long,
    val packagingTemplateBound: Boolean,
    val packagingTemplateTextModified: Boolean,
    val packagingTemplateSlot: String?
)
