package unnamed

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation
import kotlinx.serialization.Serializable

/**
 * AI 数字人自定义背景素材。
 */
@Serializable
data class AiAvatarCustomBackgroundAsset(
    val id: String,
    val name: String,
    val localFilePath: String,
    val thumbnailLocalPath: String,
    val mediaType: AiAvatarBackgroundMediaType,
    val orientation: AiAvatarBackgroundOrientation,
    val durationSeconds: Int?,
    val createdAt: Long,
    val sourceFileSize: Long = 0L
)
