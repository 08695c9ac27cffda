/*
 * Serializable screen arguments carrying an optional audio id, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AudioVolumeScreenArgs(
    val audioId: String? = null
) {
    companion object {}
}
