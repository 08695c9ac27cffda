package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding still succeeds when a key is missing.
 */
@Serializable
data class RemoteAsset(
    val assetRemotePath: String = "",
    val assetSha: String = "",
    val assetSize: Long = 0,
    val assetLocalPath: String = "",
)
