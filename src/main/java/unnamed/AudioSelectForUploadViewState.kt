package unnamed

import kotlin.time.Duration

/**
 * 上传音频页 ViewState
 *
 * @param maxSupportedDuration 支持的最大时长
 * @param supportedVideoMediaTypes 支持的视频类型
 * @param supportedAudioMediaTypes 支持的音频类型
 * @param videoImportDescription 视频导入描述文本
 * @param audioImportDescription 音频导入描述文本
 * @param onVideoImportClick 视频导入点击回调
 * @param onFolderImportClick 文件夹导入点击回调
 */
data class AudioSelectForUploadViewState(
    val maxSupportedDuration: Duration,
    val supportedVideoMediaTypes: Set<String> = SupportedMediaTypes.video,
    val supportedAudioMediaTypes: Set<String> = SupportedMediaTypes.audio,
    val videoImportDescription: String? = null,
    val audioImportDescription: String? = null,
    val onVideoImportClick: (() -> Unit)? = null,
    val onFolderImportClick: (() -> Unit)? = null
)
