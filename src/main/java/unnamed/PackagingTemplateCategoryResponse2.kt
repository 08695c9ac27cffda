package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode without error.
 */
@Serializable
data class PackagingTemplateCategoryResponse2(
    @JvmField
    val category: String? = null,
    @JvmField
    val name: String? = null,
    @JvmField
    val isDefault: Boolean? = null,
    @JvmField
    val sortNumber: Int? = null
)
