package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Only pagAssetHash is required; every other field defaults to null when absent from the JSON.
 */
@Serializable
data class SubtitleStyleBundle(
    val pagAssetHash: String,
    val states: JsonObject? = null,
    val style: JsonObject? = null,
    val keywords: JsonArray? = null,
    val layout: JsonObject? = null,
    val artText: JsonObject? = null,
    val textTemplate: JsonObject? = null,
    val mode: String? = null,
    val templateKey: String? = null,
)
