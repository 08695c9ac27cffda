/*
 * Serializable wrapper whose taskId is a required string with no default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SalesVideoTaskCreateResponse(
  val taskId: String,
)
