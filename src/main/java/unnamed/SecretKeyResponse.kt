/*
 * A serializable pair of key and secret strings, both required when decoding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SecretKeyResponse(
    val key: String,
    val secret: String
) {
    companion object
}
