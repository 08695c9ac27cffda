package unnamed

/**
 * 用户选择的视频引用。
 *
 * [localFilePath] 与 [assetId] 不能同时为空。
 *
 * @property localFilePath 本地文件路径，可空。
 * @property assetId 相册资源 id，可空。
 * @property durationSeconds 视频时长（秒），可空。
 * @property width 宽度（像素）。
 * @property height 高度（像素）。
 * @property mimeType MIME 类型，如 "video/mp4"；可为 null。
 */
data class PickedVideo(
    @JvmField
    val localFilePath: String?,
    @JvmField
    val assetId: String?,
    @JvmField
    val durationSeconds: Double?,
    @JvmField
    val width: Int?,
    @JvmField
    val height: Int?,
    @JvmField
    val mimeType: String?,
) {
    init {
        // Blank strings count as absent, so if both are blank, construction throws
        // IllegalArgumentException.
        require(!localFilePath.isNullOrBlank() || !assetId.isNullOrBlank()) {
            "PickedVideo requires either localFilePath or assetId"
        }
    }
}
