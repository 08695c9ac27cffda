package unnamed

import kotlinx.serialization.Serializable

/**
 * Keyword
 *
 * @param pts Keyword start timestamp
 * @param duration Keyword duration
 */
@Serializable
data class Keyword(
    val id: String,
    val text: String,
    val pts: Long,
    val duration: Long,
    val alwaysDisplay: Boolean = false,
    val styleId: String? = null,
    val transformId: String? = null,
    val advancedStyleId: String? = null,
    val advancedStyleTemplateId: String? = null,
    val advancedStyleRequiredVipType: String? = null,
    val createdAtMs: Long = 0L,
    val packagingTemplateBound: Boolean = false,
    val packagingTemplateTextModified: Boolean = false,
    val packagingTemplateSlot: String? = null,
)
