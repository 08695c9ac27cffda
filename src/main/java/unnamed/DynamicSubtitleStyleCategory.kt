/*
 * Holds one subtitle style category with its default flag and sort order.
 */
package unnamed

data class DynamicSubtitleStyleCategory(
    val id: String,
    @JvmField
    val name: String,
    val isDefault: Boolean,
    val sortNumber: Int,
)
