/*
 * Supports an AI object-removal screen for videos. It exposes membership and upload-config state
 * and creates a pending removal record in the local store. It uploads the source video with a
 * three-minute limit and turns server or upload failures into TaskErrorEvent values on
 * resultState. The pending count loads once, when the view model starts. The companion offers
 * static helpers that write a JPEG thumbnail and read the current VIP type without an instance.
 */
package unnamed

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.util.Size
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.VipType
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AiRemovalViewModel : CloseableViewModel() {
    val userStateFlow = readOnlyState(UsageAllowanceManager.membershipStatus)
    val resultState = MutableStateFlow<TaskErrorEvent?>(null)
    val stateHolder = resultState.asStateFlow()
    val uploadConfig = readOnlyState(UsageAllowanceManager.uploadConfigSource)

    val taskQueue = TaskQueue()
    val fileRegistry = FileRegistry()
    val tempDirName = "cnvb-tmp"
    /**
     * Zero until the launch in init finishes, and also zero when the fetch returns null.
     */
    var pendingCount: Int = 0
        private set

    init {
        viewModelScope.launch {
            loadPendingCount()
        }
    }

    suspend fun createRecord(
        uri: Uri,
        duration: Duration,
        videoSize: Long,
        effectName: String,
        config: RemovalConfig,
        mode: RemovalMode
    ): RemovalRecord? {
        // No record is inserted when nobody is signed in. Otherwise the record starts in
        // PreProcessing, with the same value for created and updated times.
        val user = AuthManager.currentUser ?: return null
        val now = System.currentTimeMillis()
        val record = RemovalRecord()
        record.user = user
        record.name = effectName
        record.createdAt = now
        record.updatedAt = now
        record.sourcePath = uri.toString()
        record.durationMs = duration.inWholeMilliseconds
        record.videoSize = videoSize
        record.config = config
        record.remark = "${mode.label}-${DateUtils.formatDateMinute(now)}"
        record.stage = ProcessingState.PreProcessing
        AiRemovalStore.recordDao().insert(record)
        return record
    }

    suspend fun loadPendingCount() {
        val count = AiRemovalQuota.fetchCount()
        pendingCount = count ?: 0
    }

    suspend fun onTaskError(error: ApiError) {
        // Map the server error code to the error shown to the user
        val errorType = when (error.code) {
            104 -> TaskErrorType.DeductPointsFail
            1267 -> TaskErrorType.DurationExceedEntitlement
            1268 -> TaskErrorType.FeatureNotAvailable
            else -> TaskErrorType.CreateTaskFail
        }
        // Unlike the upload failure event, this one is built without an explicit second argument.
        resultState.emit(TaskErrorEvent(errorType))
    }

    suspend fun syncVipStatus() {
        val status = UsageAllowanceManager.fetchMembershipStatus()
        // A null status leaves the current user type unchanged.
        if (status != null) {
            UsageAllowanceManager.applyUserType(status.userType)
        }
    }

    suspend fun processVideo(file: File, processor: VideoProcessor): Boolean? {
        var result: Boolean? = null
        // The block runs on the IO dispatcher. Its outcome is copied into the outer var because
        // withContext is used here only for its side effect.
        withContext(Dispatchers.IO) {
            result = processor.process(file)
        }
        return result
    }

    suspend fun uploadVideo(path: String): String? {
        // 180,000 ms is three minutes. On timeout the inner coroutine is cancelled, and that
        // cancels the uploader task through invokeOnCancellation in uploadForRemoval.
        val result = withTimeoutOrNull(180_000L) {
            uploadForRemoval(path)
        }
        val filePath: String?
        if (result == null) {
            AppLogger.info(LogCategory.Project, "uploadRemovalVideo timeout")
            filePath = null
        } else if (!result.isSuccess) {
            val exception = result.exceptionOrNull()
            AppLogger.error(LogCategory.Project, "uploadRemovalVideo failure", exception)
            filePath = null
        } else {
            filePath = result.getOrNull()
        }
        // A timeout, a failed Result and a successful null each emit one UploadFail event with
        // code 0 and return null.
        if (filePath == null) {
            resultState.emit(TaskErrorEvent(TaskErrorType.UploadFail, 0))
        }
        return filePath
    }

    suspend fun uploadForRemoval(path: String): Result<String> {
        val userId = AuthManager.currentUser?.userId ?: "unknown"
        val extension = File(path).extension
        // For example, user 42 uploading clip.mp4 gets ai_removal/42/ plus a random UUID plus
        // .mp4. A missing user becomes unknown, and a file without an extension leaves a trailing
        // dot.
        val objectKey = "ai_removal/" + userId + "/" + UUID.randomUUID() + "." + extension
        return suspendCancellableCoroutine { continuation ->
            val file = File(path)
            // The upload callback resumes the suspended caller with the uploader's Result.
            val task = Uploader.upload(
                UploadRequest(tempDirName, objectKey, file, false) { result ->
                    continuation.resume(result)
                }
            )
            continuation.invokeOnCancellation { task.cancel() }
        }
    }

    companion object {
        @JvmField
        val SUPPORTED_MIME_TYPES = arrayOf("video/mp4")

        @JvmStatic
        fun saveVideoThumbnail(recordId: Long, videoSize: Long, file: File) {
            val thumbnailFile = AiRemovalStore.thumbnailFile(recordId)
            // videoSize packs the width in the high 32 bits and the height in the low 32 bits
            val width = (videoSize shr 32).toInt()
            val height = (videoSize and 0xFFFFFFFFL).toInt()
            // Requests half the video's dimensions, so 1920x1080 becomes 960x540.
            val size = Size(width / 2, height / 2)
            val bitmap = try {
                // API 29 and later use the size-based loader. Older versions fall back to the
                // path-based ThumbnailUtils call with a fixed kind value.
                if (Build.VERSION.SDK_INT >= 29) {
                    loadVideoThumbnail(file, size)
                } else {
                    ThumbnailUtils.createVideoThumbnail(file.absolutePath, 1)
                }
            } catch (e: Exception) {
                // Any exception is logged with the file path and yields no bitmap, so no thumbnail
                // file is written.
                AppLogger.warn(LogCategory.Util, "create thumbnail exception", file.absolutePath)
                null
            }
            if (bitmap != null) {
                // JPEG quality is 80. The use call closes the stream even if compress throws.
                FileOutputStream(thumbnailFile).use { stream ->
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        80,
                        stream
                    )
                }
            }
        }

        @JvmStatic
        fun currentVipType(): VipType {
            val status = UsageAllowanceManager.membershipStatus.value
            // Falls back to FREE while no membership status has been loaded.
            return status?.toVipType() ?: VipType.FREE
        }
    }
}
