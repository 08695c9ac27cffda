package unnamed

import kotlinx.serialization.Serializable

/**
 * 模型资产配置。
 */
@Serializable
data class KestrelModelAsset(
    val modelId: String = "",
    val assetSha: String = "",
    val assetSize: Long = 0L,
    val shiplyResId: String? = null,
    val ossPath: String = "",
    val manifestVersion: Int = 0,
)
