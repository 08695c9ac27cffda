package unnamed

import com.rennovel.vlogger.android.entity.BeautyParamType

/**
 * One entry of a beauty panel list (filter, skin, reshape, makeup...): the parameter it sets, its
 * icon (a drawable id or an ImageVector), its label string id, and two flags the item views read:
 * [selected] and [hasMore] (the entry opens a sub-list; its label gets a ">"; most entries don't,
 * and their lists leave it out).
 */
data class BeautyParamItem @JvmOverloads constructor(
    val id: BeautyParamType,
    val icon: Any,
    val label: Int,
    val selected: Boolean,
    val hasMore: Boolean = false,
)
