/*
 * Serializable status reply with a required status string, and optional progress, highlights
 * object, error code and message that default to null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TextHighlightStatusResponse(
    val status: String,
    val progress: Int? = null,
    val highlights: JsonObject? = null,
    val errorCode: String? = null,
    val message: String? = null
)
