/*
 * Script detail whose every property has a default, so a payload that omits fields still decodes,
 * for example to empty strings, zero counts and 0L times. Encoding and decoding go through
 * ScriptDetailDtoSerializer, not a generated one.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = ScriptDetailDtoSerializer::class)
data class ScriptDetailDto(
    val scriptId: String = "",
    val taskType: String = "",
    val title: String = "",
    val titleEdited: Boolean = false,
    val idea: String = "",
    val ideaKind: String = "",
    val bodyMarkdown: String = "",
    val bodyPlainText: String = "",
    val outputText: String = "",
    val output: String = "",
    val body: String = "",
    val content: String = "",
    val charCount: Int = 0,
    val spokenDuration: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
) {
    companion object
}
