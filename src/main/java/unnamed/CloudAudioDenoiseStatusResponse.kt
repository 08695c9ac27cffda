package unnamed

import kotlinx.serialization.Serializable

/**
 * 云端音频降噪状态查询响应。
 */
@Serializable
data class CloudAudioDenoiseStatusResponse(
    val status: String,
    val progress: Int,
    val downloadUrl: String
)
