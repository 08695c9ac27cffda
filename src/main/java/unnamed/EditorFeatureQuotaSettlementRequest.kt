package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of v2/editor_feature_quotas/settlements: an idempotency key (a retry with the same key
 * settles once) and the feature types to settle.
 */
@Serializable
data class EditorFeatureQuotaSettlementRequest(
    val key: String,
    val types: List<String>,
)
