/*
 * Serializable page of script rows plus a more-flag and cursor, all defaulted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ScriptPageDto(
    val records: List<ScriptRowDto> = emptyList(),
    val items: List<ScriptRowDto> = emptyList(),
    val hasMore: Boolean = false,
    val nextCursor: String = "",
)
