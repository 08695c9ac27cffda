/*
 * Serializable response carrying one app link as a string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OpenAppLinkResponse(
    val appLinkString: String
)
