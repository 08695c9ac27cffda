/*
 * Serializable response holding an optional list of editor feature quotas, defaulting to null when
 * absent.
 */
@file:Suppress("SERIALIZER_NULLABILITY_INCOMPATIBLE")
package unnamed

import kotlinx.serialization.Serializable
import unnamed.EditorFeatureQuotaResponse as FeatureResolver

@Serializable
public data class EditorFeatureQuotasResponse(
    public val features: List<FeatureResolver>? = null,
)
