package unnamed

import kotlinx.serialization.Serializable

/**
 * 模型资产配置。
 */
@Serializable(with = KestrelModelAssetSerializer::class)
data class KestrelModelAsset(
    @JvmField
    val modelId: String = "",
    val assetSha: String = "",
    val assetSize: Long = 0L,
    val shiplyResId: String? = null,
    val ossPath: String = "",
    val manifestVersion: Int = 0,
) {
    /**
     * Constructor of KestrelModelAssetSerializer, which passes the values in its own order: bit i of
     * the seen mask is set when element i was read; an element that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        manifestVersion: Int,
        assetSize: Long,
        modelId: String?,
        assetSha: String?,
        shiplyResId: String?,
        ossPath: String?,
    ) : this(
        modelId = if ((seen0 and 0x1) != 0) modelId!! else "",
        assetSha = if ((seen0 and 0x2) != 0) assetSha!! else "",
        assetSize = if ((seen0 and 0x4) != 0) assetSize else 0L,
        shiplyResId = if ((seen0 and 0x8) != 0) shiplyResId else null,
        ossPath = if ((seen0 and 0x10) != 0) ossPath!! else "",
        manifestVersion = if ((seen0 and 0x20) != 0) manifestVersion else 0,
    )

    /** A bundled model (ModelManifest): delivered from its OSS path only, no Shiply id. */
    constructor(modelId: String, assetSha: String, assetSize: Long, ossPath: String) :
        this(modelId, assetSha, assetSize, null, ossPath)
}
