package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are optional, and absent keys decode to null.
 */
@Serializable
data class VipDatabaseVersionMarker(
    val version: String? = null,
    val supports: Int? = null
)
