/*
 * Serializable payload pairing a schema version with its highlight style templates.
 */
@file:Suppress("SERIALIZER_NULLABILITY_INCOMPATIBLE")
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class PublicTemplates(
    val schemaVersion: Int,
    val templates: List<HighlightStyleTemplate>
)
