package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode without error.
 */
@Serializable
data class PackagingTemplateCategoryResponse2(
    val category: String? = null,
    val name: String? = null,
    val isDefault: Boolean? = null,
    val sortNumber: Int? = null
)
