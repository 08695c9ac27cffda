package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing either key still decodes.
 */
@Serializable
data class EditorFeatureQuotaExhaustedResponse(
    val code: Int? = null,
    val exhausted: List<QuotaExpireRecord?>? = null,
)
