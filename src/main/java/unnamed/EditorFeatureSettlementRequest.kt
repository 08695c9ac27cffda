package unnamed

import kotlinx.serialization.Serializable

/**
 * The idempotencyKey lets repeated sends be recognised as one settlement.
 */
@Serializable
data class EditorFeatureSettlementRequest(
    val idempotencyKey: String,
    val features: List<String>
)
