package unnamed

import kotlinx.serialization.Serializable

/** The membership service's answer: the user's membership, or null when the service sends none. */
@Serializable
data class MembershipResponse(val data: MembershipInfo? = null)
