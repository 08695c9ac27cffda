package unnamed

import unnamed.QuotaType as SheetItemType

/**
 * type and templateId are required; name and thumbnailUrl default to null.
 */
data class SheetItem(
    val type: SheetItemType,
    val templateId: String,
    val name: String? = null,
    val thumbnailUrl: String? = null
)
