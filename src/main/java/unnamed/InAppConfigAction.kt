/*
 * Serializable config action record; each field defaults to an empty string when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InAppConfigAction(
  val configId: String = "",
  val type: String = "",
  val status: String = "",
)
