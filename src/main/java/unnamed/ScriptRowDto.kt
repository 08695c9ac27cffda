package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so rows missing keys still decode; absent timestamps read as 0.
 */
@Serializable(with = ScriptRowDtoSerializer::class)
data class ScriptRowDto(
    val scriptId: String = "",
    val title: String = "",
    val bodyPreview: String = "",
    val preview: String = "",
    val taskType: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
) {
    /**
     * Constructor of ScriptRowDtoSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        scriptId: String?,
        title: String?,
        bodyPreview: String?,
        preview: String?,
        taskType: String?,
        createdAt: Long,
        updatedAt: Long,
    ) : this(
        scriptId = if ((seen0 and 0x1) != 0) scriptId!! else "",
        title = if ((seen0 and 0x2) != 0) title!! else "",
        bodyPreview = if ((seen0 and 0x4) != 0) bodyPreview!! else "",
        preview = if ((seen0 and 0x8) != 0) preview!! else "",
        taskType = if ((seen0 and 0x10) != 0) taskType!! else "",
        createdAt = if ((seen0 and 0x20) != 0) createdAt else 0,
        updatedAt = if ((seen0 and 0x40) != 0) updatedAt else 0,
    ) {
    }
}
