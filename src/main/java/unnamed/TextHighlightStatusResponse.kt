package unnamed

import kotlinx.serialization.Serializable as SerialModel
import kotlinx.serialization.json.JsonObject

/**
 * Only status is required. The other fields default to null.
 */
@SerialModel
data class TextHighlightStatusResponse(
    val status: String,
    val progress: Int? = null,
    val highlights: JsonObject? = null,
    val errorCode: String? = null,
    val message: String? = null
)
