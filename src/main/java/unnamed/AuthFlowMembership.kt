package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be absent from serialized input.
 */
@Serializable
data class AuthFlowMembership(
    val vipType: String? = null,
    val isExpired: Boolean? = null,
)
