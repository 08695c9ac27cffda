package unnamed

import kotlinx.serialization.Serializable as SerialModel

/**
 * All three fields are required and have no default values.
 */
@SerialModel
data class PublicTemplatesManifest(
    val schemaVersion: Int,
    val currentVersion: Int,
    val url: String
)
