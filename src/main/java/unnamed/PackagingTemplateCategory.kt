/*
 * Holds one packaging template category with its name, default flag and sort number.
 */
package unnamed

data class PackagingTemplateCategory(
    val category: String,
    val name: String,
    val isDefault: Boolean,
    @JvmField
    val sortNumber: Int,
)
