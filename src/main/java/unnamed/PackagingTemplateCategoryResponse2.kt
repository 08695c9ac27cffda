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
{
    /**
     * Constructor of PackagingTemplateCategoryResponse (the Java serializer): bit i of the seen
     * mask is set when element i was read; an element that was not read keeps its null default.
     */
    constructor(
        seen0: Int,
        category: String?,
        name: String?,
        isDefault: Boolean?,
        sortNumber: Int?,
    ) : this(
        category = if ((seen0 and 0x1) != 0) category else null,
        name = if ((seen0 and 0x2) != 0) name else null,
        isDefault = if ((seen0 and 0x4) != 0) isDefault else null,
        sortNumber = if ((seen0 and 0x8) != 0) sortNumber else null,
    )
}
