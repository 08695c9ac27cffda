package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of v1/hot_scripts: the scripts, the cursor for the next page and whether there is one.
 */
@Serializable
data class TemplatePage(
    val items: List<PopularScript2?> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
    @SerialName("has_more") val hasMore: Boolean = false,
)
