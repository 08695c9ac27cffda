package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class EditorFeatureQuotasResponse(
    public val features: List<FeatureResolver>? = null,
)
