package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as empty or false.
 */
@Serializable
data class InvitationCodes(
    val code: String = "",
    val expired_at: String = "",
    val is_expired: Boolean = false,
)
