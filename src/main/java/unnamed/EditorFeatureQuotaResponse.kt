@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v2/editor_feature_quotas, in the fields its serializer names.
 */
@Serializable(with = EditorFeatureQuotaResponseSerializer::class)
data class EditorFeatureQuotaResponse(
    @JvmField val type: String? = null,
    @JvmField val unlimited: Boolean? = null,
    @JvmField val limit: Int? = null,
    @JvmField val remaining: Int? = null,
    @JvmField val period: String? = null,
) {
    /**
     * Constructor of EditorFeatureQuotaResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        type: String?,
        unlimited: Boolean?,
        limit: Int?,
        remaining: Int?,
        period: String?,
    ) : this(
        type = type,
        unlimited = unlimited,
        limit = limit,
        remaining = remaining,
        period = period,
    )
}
