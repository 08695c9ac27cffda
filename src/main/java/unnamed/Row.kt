package unnamed

import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.json.JsonElement as pf7

/**
 * Every field has a default, so a Row can be built without arguments.
 */
@Serializable2
data class Row(
        @JvmField val script_id: String = "",
        @JvmField val input: String = "",
        @JvmField val output: String = "",
        @JvmField val text_type: String? = null,
        @JvmField val created_at: pf7? = null
)
