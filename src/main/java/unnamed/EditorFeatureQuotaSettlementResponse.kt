package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of v2/editor_feature_quotas/settlements: the settlement id and the quotas left after it.
 */
@Serializable
data class EditorFeatureQuotaSettlementResponse(
    @SerialName("settlement_id") val settlementId: String? = null,
    val items: List<EditorFeatureQuotaResponse?>? = null,
)
