/*
 * Serializable manifest record holding a schema version, a current version and a URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PublicTemplatesManifest(
    val schemaVersion: Int,
    val currentVersion: Int,
    val url: String
)
