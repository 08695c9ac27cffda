/*
 * A serializable record in which every field has a default, so absent JSON keys still decode, and
 * created_at is kept as raw JSON.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Row(
        @JvmField val script_id: String = "",
        @JvmField val input: String = "",
        @JvmField val output: String = "",
        @JvmField val text_type: String? = null,
        @JvmField val created_at: JsonElement? = null
)
