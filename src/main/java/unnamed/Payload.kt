/*
 * Serializable pair of optional id and icon strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Payload(val id: String?, val icon: String?)
