package unnamed

import unnamed.ScriptRowDto as ScriptPageItemDto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload missing any key still decodes.
 */
@Serializable
data class ScriptPageDto(
    val records: List<ScriptPageItemDto> = emptyList(),
    val items: List<ScriptPageItemDto> = emptyList(),
    val hasMore: Boolean = false,
    val nextCursor: String = "",
)
