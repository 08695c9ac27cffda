package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized as a single field, code.
 */
@Serializable
data class InvitationCodeRequest(
  val code: String,
)
