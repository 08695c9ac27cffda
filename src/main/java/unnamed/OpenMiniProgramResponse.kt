package unnamed

import kotlinx.serialization.Serializable

/**
 * 小程序打开响应
 */
@Serializable
data class OpenMiniProgramResponse(
    val appId: String,
    @JvmField
    val path: String?,
    val type: String,
    @JvmField
    val userName: String
)
