/*
 * Grabs one video frame at a given second, saves it as a JPEG through AiCoverHelper, and returns
 * the file path, the time and the pixel size.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri

fun extractFrameAction(request: PickedVideo, contextHolder: ContextHolder4, timeSeconds: Double): ExportedVideoFrame {
    val context = contextHolder.context
    val retriever = MediaMetadataRetriever()
    try {
        // The local path wins over the asset id; when both are null, error() throws
        // IllegalStateException.
        val source = request.localFilePath ?: request.assetId ?: error("缺少视频路径")
        val uri = Uri.parse(source)
        // Strings without a scheme, and file URIs, are opened by path. Any other scheme goes
        // through the Context.
        if (uri.scheme.isNullOrBlank() || uri.scheme == "file") {
            retriever.setDataSource(uri.path ?: source)
        } else {
            retriever.setDataSource(context, uri)
        }
        // Seconds become microseconds, with negatives clamped to 0, so 1.5 gives 1,500,000.
        // OPTION_CLOSEST asks for the nearest frame, not only a sync frame.
        val frame = retriever.getFrameAtTime((timeSeconds.coerceAtLeast(0.0) * 1_000_000L).toLong(), MediaMetadataRetriever.OPTION_CLOSEST)
            ?: error("视频帧导出失败")
        val file = AiCoverHelper.createAiCoverFile(context, "frame_", "jpg")
        AiCoverHelper.saveBitmapAsJpeg(frame, file)
        return ExportedVideoFrame(localFilePath = file.absolutePath, timeSeconds = timeSeconds, width = frame.width, height = frame.height)
    } finally {
        // Release runs even after a throw, and any failure it raises is swallowed so it cannot
        // replace the first error.
        runCatching { retriever.release() }
    }
}
