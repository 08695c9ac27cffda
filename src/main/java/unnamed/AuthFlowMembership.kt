package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be absent from serialized input.
 */
@Serializable(with = AuthFlowMembershipSerializer::class)
data class AuthFlowMembership(
    @JvmField
    val vipType: String? = null,
    @JvmField
    val isExpired: Boolean? = null,
) {
    /**
     * Constructor of AuthFlowMembershipSerializer, which passes isExpired before vipType: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        isExpired: Boolean?,
        vipType: String?,
    ) : this(
        vipType = if ((seen0 and 0x1) != 0) vipType else null,
        isExpired = if ((seen0 and 0x2) != 0) isExpired else null,
    ) {
    }
}
