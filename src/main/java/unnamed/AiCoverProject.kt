/*
 * Holds the saved state of one AI cover project: where its cover image comes from, with optional
 * local paths and OSS bucket and path for popular and album images, plus timestamps and source
 * video and audio.
 */
package unnamed

data class AiCoverProject(
    val projectId: String,
    val userId: Long?,
    val createdAt: Long,
    val updatedAt: Long,
    val sourceType: AiCoverSourceType,
    val coverRatio: CoverRatio,
    val originalVideoId: String?,
    val originalVideoPath: String?,
    val selectedFrameLocalPath: String?,
    val audioLocalPath: String?,
    val templateId: String?,
    val templateName: String?,
    val popularImageLocalPath: String?,
    val popularImageOssBucket: String?,
    val popularImageOssPath: String?,
    val coverImageOrigin: CoverImageOrigin,
    val albumImageLocalPath: String?,
    val albumImageOssBucket: String?,
    val albumImageOssPath: String?,
)
