/*
 * Serializable category record; isDefault and sortNumber default to false and 0 when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemplateResourceCategoryDto(
    val category: String,
    val name: String,
    val isDefault: Boolean = false,
    val sortNumber: Int = 0
)
