package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so rows missing keys still decode; absent timestamps read as 0.
 */
@Serializable
data class ScriptRowDto(
    val scriptId: String = "",
    val title: String = "",
    val bodyPreview: String = "",
    val preview: String = "",
    val taskType: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
)
