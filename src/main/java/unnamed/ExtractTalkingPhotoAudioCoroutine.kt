/*
 * Copies a chosen audio source into a local cache file, reads its duration and opens the audio
 * preview screen if that duration passes validation. Image info, preview config and audio config
 * are each taken from the first value of the repository's flows. The function returns silently if
 * the image info or the preview config is null. When a video URI is given, that URI is copied
 * instead of the audio URI. Any throwable is caught and only printed, so failures before the copy
 * show no toast.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.Toast
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo
import com.rennovel.vlogger.android.talkingphoto.audiopreview.views.TalkingPhotoAudioPreviewActivity
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// 该函数负责将用户选择的音频提取为本地文件，时长校验通过后进入音频预览流程
suspend fun CoroutineScope.extractTalkingPhotoAudioCoroutine(
    presenter: TalkingPhotoRepository,
    videoUri: Uri?,
    context: Context,
    audioUri: Uri,
    options: TalkingPhotoAudioOptions,
) {
    try {
        // 获取已选择的图片信息，为空则结束流程
        val imageInfo = presenter.remoteStore.imageSelectInfoFlow().first() ?: return
        // 获取预览页所需的配置，为空则结束流程
        val previewConfig = presenter.remoteStore.previewConfigFlow().first() ?: return
        // 获取用于音频时长校验的配置
        val audioConfig = presenter.remoteStore.audioConfigFlow().first()

        // 没有 videoUri 时直接将 audioUri 复制为缓存文件
        val audioFile = if (videoUri == null) {
            presenter.copyUriToCacheFile(context, audioUri)
        } else {
            // 否则按文件名复制到 talking_photo_audio_cache 缓存目录
            val fileName = MediaUtils.getFileName(context, videoUri)
            // A null or empty file name leaves audioFile null, which leads to the failure toast.
            if (!fileName.isNullOrEmpty()) {
                    val cacheDir = File(context.cacheDir, "talking_photo_audio_cache").apply {
                        mkdirs() // 确保缓存目录存在
                    }

                    // 仅使用文件名的最后一段，并确保目标文件位于缓存目录内
                    val targetFile = File(cacheDir, File(fileName).name)
                    // File(fileName).name drops directory parts, and the canonical parent check
                    // rejects a name such as ".." whose resolved path leaves the cache directory.
                    if (targetFile.canonicalFile.parentFile == cacheDir.canonicalFile) {
                        presenter.copyUriToFile(context, videoUri, targetFile)
                    } else {
                        null
                    }
                } else {
                    null
                }
        }

        if (audioFile != null) {
            // 在 IO 线程读取媒体时长（毫秒）
            val durationMs: Long? = withContext(Dispatchers.IO) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(audioFile.absolutePath)
                    // The duration key yields milliseconds as a string, so a missing or
                    // non-numeric value becomes null.
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                } finally {
                    // Release in finally frees the retriever even if setDataSource throws, and
                    // that exception then reaches the outer catch.
                    retriever.release()
                }
            }

            // A missing duration is validated as zero, while the preview info still receives the
            // nullable durationMs.
            val duration =
                (durationMs ?: 0L).toDuration(DurationUnit.MILLISECONDS)

            // 时长校验通过后进入音频预览页
            if (TalkingPhotoRepository.validateAudioLength(context, duration, audioConfig)) {
                TalkingPhotoAudioPreviewActivity.start(
                    context,
                    imageInfo,
                    previewConfig,
                    audioConfig,
                    TalkingPhotoAudioSelectInfo(
                        audioFile,
                        durationMs,
                        options,
                    ),
                )
            }
        } else {
            // Reached when a copy helper returns null or the file name check fails.
            Toast.makeText(context, "音频提取失败", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
