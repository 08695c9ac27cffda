/*
 * Serializable script detail record whose fields all default to an empty string or zero, so
 * missing keys still decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LegacyScriptDetailDto(
    val scriptId:     String = "",
    val textType:     String = "",
    val title:        String = "",
    val output:       String = "",
    val outputText:   String = "",
    val bodyPlainText: String = "",
    val content:      String = "",
    val createdAt:    Long   = 0L,
)
