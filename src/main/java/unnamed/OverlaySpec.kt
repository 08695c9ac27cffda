/*
 * Serializable overlay description: an asset, a kind string and an optional transform, null by
 * default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OverlaySpec(
    val asset: AssetRef,
    val kind: String,
    val transform: Transform? = null,
) {
    companion object {
        @JvmField
        val SUPPORTED_KINDS = setOf("image", "gif", "video")
    }
}
