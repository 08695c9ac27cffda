/*
 * Downloads fileKey into targetFile and reports the outcome through the deferred held in
 * apiCallRef. On success it looks up a record by mimeType and sets its path, relative to the
 * videos directory, and its size. It then saves the record and emits an update event. Any
 * exception completes the deferred with a DownloadFailure.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.videopreview.usecase.AiAvatarVideoPreviewUseCase
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 视频下载: 执行下载并更新记录，通过 deferred 回传 DownloadFileResult. */
internal class VideoFileDownloadLambda(
    private val apiCallRef: Ref.ObjectRef<CompletableDeferred<AiAvatarVideoPreviewUseCase.DownloadFileResult>>,
    private val fileFetcher: FileFetcher,
    private val fileKey: String,
    private val targetFile: File,
    private val mimeType: String,
    private val extension: String,
    private val cacheKey: String,
) {
    suspend fun invoke(lambda: CoroutineScope) {
        runCatching {
            val result = apiCallRef.element
            val downloadResult = fileFetcher.fetchToFile(
                url = fileKey,
                destFile = targetFile,
            )
            // A failure result skips the record update and goes straight to the deferred.
            when (downloadResult) {
                is DownloadFailure -> Unit
                // 下载成功时更新 DAO 文件路径和大小
                is DownloadSuccess -> {
                    // When no record is found, the save and the event are both skipped.
                    UserDaoAccessor.findByKey(mimeType)?.let { record ->
                        // 路径或大小更新失败时仍保存记录
                        runCatching {
                            val baseDir = SerializerUtil.getVideosDir(extension, cacheKey)
                            record.filePath = downloadResult.file.relativeTo(baseDir).path
                            record.fileSize = withContext(Dispatchers.IO) { downloadResult.file.length() }
                        }
                        UserDaoAccessor.saveRecord(record)
                        CacheRecordEvents.updated.emit(Unit)
                    }
                }
            }
            // Completing only after the save and the emit means a waiter on the deferred sees the
            // updated record.
            result.complete(downloadResult)
        }.exceptionOrNull()?.let { apiCallRef.element.complete(DownloadFailure(it)) }
    }
}
