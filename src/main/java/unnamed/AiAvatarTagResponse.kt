/*
 * Serializable pair of an avatar tag's id and its display name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiAvatarTagResponse(
  val tagId: String,
  val tagName: String,
)
