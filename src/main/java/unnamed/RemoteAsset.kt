package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding still succeeds when a key is missing.
 */
@Serializable(with = RemoteAssetSerializer::class)
data class RemoteAsset(
    val assetRemotePath: String = "",
    val assetSha: String = "",
    val assetSize: Long = 0,
    @JvmField
    val assetLocalPath: String = "",
) {
    /**
     * Constructor of RemoteAssetSerializer, which passes the seen mask second: bit i of the mask is
     * set when element i was read; an element that was not read keeps its default.
     */
    constructor(
        assetRemotePath: String?,
        seen0: Int,
        assetSha: String?,
        assetLocalPath: String?,
        assetSize: Long,
    ) : this(
        assetRemotePath = if ((seen0 and 0x1) != 0) assetRemotePath!! else "",
        assetSha = if ((seen0 and 0x2) != 0) assetSha!! else "",
        assetSize = if ((seen0 and 0x4) != 0) assetSize else 0,
        assetLocalPath = if ((seen0 and 0x8) != 0) assetLocalPath!! else "",
    )
}
