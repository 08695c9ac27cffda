/*
 * Coordinates cloud-space video tasks for the UI. Task lookups go through
 * CloudSpaceVideoTaskManager. Most operations launch an IO coroutine on viewModelScope and return
 * a new MainThreadLiveData that the coroutine fills, so callers observe each request on its own.
 * Storage quota is held as a UserCloudSpaceResponse in uploadProgressLive; the quota checks read
 * it and updateUploadProgress adjusts it. The companion screens a local file before upload and
 * maps a task's state to a TaskKind.
 */
package unnamed

import android.media.MediaMetadataRetriever
import androidx.lifecycle.viewModelScope
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranscodeViewModel : CloseableViewModel() {

    private val cloudTaskRepo by lazy(DefaultProviderFactory(3))
    private val repository = CloudVideoSync
    private val uploadQueue = CloudSpaceVideoTaskManager
    private val uploadStateLive = UsageAllowanceManager.membershipStatusAlias
    private val uploadProgressLive = MainThreadLiveData<Any?>()
    /**
     * This is the same object as uploadProgressLive, so a value posted under either name is seen
     * under both.
     */
    private val uploadStatusLive = uploadProgressLive
    private val uploadErrorLive = MainThreadLiveData<Any?>()
    /**
     * This is the same object as uploadErrorLive; addUploadTask posts task state changes here.
     */
    private val uploadResultLive = uploadErrorLive
    private val remoteStateLive = CloudSpaceVideoTaskManager.downloadStatesAlias
    private val remoteProgressLive = CloudSpaceVideoTaskManager.uploadStatesAlias
    private val remoteErrorLive = CloudSpaceVideoTaskManager.transcodeStatesAlias
    private var lastUploadTime = 0L
    private var isPaused = false
    private val networkListener = NetworkStateListener(1, this)

    /**
     * Adds the source size of the task whose numeric id matches fileId to the cached used size,
     * then republishes the quota. Nothing happens if no task matches or no quota is loaded yet.
     */
    fun updateUploadProgress(fileId: String) {
        val task = getCloudVideos().firstOrNull { fileId == it.getNumericId().toString() } ?: return
        val current = uploadProgressLive.value as UserCloudSpaceResponse? ?: return
        current.usedSize += task.getSourceSize()
        uploadProgressLive.postValue(current)
    }

    /**
     * A slot is free while fewer than three upload tasks are queued.
     */
    fun hasFreeUploadSlot(): Boolean {
        return uploadQueue.uploadTasks.size < 3
    }

    /**
     * Free space must be strictly greater than the file size. With total 100 and used 40, a
     * 60-byte file is refused and a 59-byte file passes. Returns false before any quota is loaded.
     */
    fun hasEnoughStorage(fileSize: Long): Boolean {
        val current = uploadProgressLive.value as UserCloudSpaceResponse? ?: return false
        return current.totalSize - current.usedSize > fileSize
    }

    fun uploadVideoInternal(task: CloudSpaceVideoTask): MainThreadLiveData<Any?> {
        val out = MainThreadLiveData<Any?>()
        viewModelScope.launch(Dispatchers.IO, block = LocalCloudSpaceSaver(task, this, out))
        return out
    }

    fun createRemoteCloudSpaceVideo(task: CloudSpaceVideoTask): MainThreadLiveData<Any?> {
        Logger5.d(LOG_MODULE, "create remote cloud space video")
        val out = MainThreadLiveData<Any?>()
        viewModelScope.launch(Dispatchers.IO, block = SpaceSyncLambda(this, task, out, 0))
        return out
    }

    fun queryUploadStatus(task: CloudSpaceVideoTask): MainThreadLiveData<Any?> {
        val out = MainThreadLiveData<Any?>()
        viewModelScope.launch(Dispatchers.IO, block = TaskSuspendLambda(task, this, out, 9))
        return out
    }

    /**
     * Returns null without launching anything when the task is already running or fully finished.
     */
    fun startUpload(task: CloudSpaceVideoTask): MainThreadLiveData<Any?>? {
        if (task.isActive() || task.isAllFinished()) return null
        val out = MainThreadLiveData<Any?>()
        viewModelScope.launch(Dispatchers.IO, block = LocalCloudSpaceSaver(this, task, out, 2))
        return out
    }

    fun startUploadById(fileId: String): MainThreadLiveData<Any?>? {
        val task = getCloudVideos().firstOrNull { fileId == it.getNumericId().toString() } ?: return null
        return startUpload(task)
    }

    /**
     * Returns null when the task has no source path; otherwise the path is handed to the
     * coroutine.
     */
    fun uploadWithHash(task: CloudSpaceVideoTask): MainThreadLiveData<Any?>? {
        val path = task.getSourcePath() ?: return null
        val out = MainThreadLiveData<Any?>()
        viewModelScope.launch(Dispatchers.IO, block = SwitchingSuspendLambda(task, this, path, out, 12))
        return out
    }

    fun getCloudVideos(): List<CloudSpaceVideoTask> {
        return uploadQueue.getCloudVideos()
    }

    fun resumePipeline() {
        viewModelScope.launch(Dispatchers.IO, block = ResumeTaskLambda(this, 25))
    }

    /**
     * The cases are checked in order. First, a queued upload with the same id is restarted with
     * the flag set to true. Next, a task with no remote URL gets a remote record from a coroutine,
     * and that coroutine's LiveData is returned. Last, a task whose remote URL is "uploading" is
     * started only if enqueueing succeeds. Every case except the second returns null.
     */
    fun retryUpload(task: CloudSpaceVideoTask): MainThreadLiveData<Any?>? {
        ExceptionFactory.logInfo("retry upload video id ", task.getNumericId().toString(), LOG_MODULE)
        uploadQueue.uploadTasks.forEach { backend ->
            if (backend.getTaskId() == task.getNumericId().toString()) {
                CloudSpaceVideoTaskManager.startUploadTask(task, true)
                return null
            }
        }
        if (task.getRemoteUrl() == null) {
            val out = MainThreadLiveData<Any?>()
            viewModelScope.launch(Dispatchers.IO, block = SpaceSyncLambda(this, task, out, 1))
            return out
        }
        if (task.getRemoteUrl() == "uploading" && CloudSpaceVideoTaskManager.enqueueUploadTask(task)) {
            CloudSpaceVideoTaskManager.startUploadTask(task, false)
        }
        return null
    }

    /**
     * Does nothing when startTranscodeTask returns null. Otherwise it resumes the transcode,
     * records the time, starts the state-machine coroutine for the returned backend and posts an
     * Init state.
     */
    fun addUploadTask(task: CloudSpaceVideoTask?) {
        val backend = uploadQueue.startTranscodeTask(task, null, null, -1, null)
        if (backend != null) {
            uploadQueue.resumeTranscodeTask(task)
            lastUploadTime = System.currentTimeMillis()
            viewModelScope.launch(Dispatchers.IO, block = StateMachineLambda(backend, this, 21))
            val next = VideoStateUpdated(VideoTaskState.Init, task)
            uploadErrorLive.postValue(next)
        }
    }

    fun startUploadTask(task: CloudSpaceVideoTask) {
        ExceptionFactory.logInfo("start upload video id ", task.getNumericId().toString(), LOG_MODULE)
        if (uploadQueue.enqueueUploadTask(task)) {
            CloudSpaceVideoTaskManager.startUploadTask(task, false)
        }
    }

    companion object {
        private val SUPPORTED_MIME_TYPES = arrayOf("video/mp4")
        private val LOG_MODULE = LogTag.CloudSpace

        /**
         * The checks run in order and the first failure wins. The name must end in .mp4 in any
         * letter case. The short side must be over 720 and the long side at most 3840, so 1280x720
         * is too small. File size is checked next, then bitrate. An unreadable bitrate, or a file
         * that is not local, counts as unsupported; a bitrate below 3,000,000 counts as too low.
         */
        @JvmStatic
        fun checkVideoFile(filePath: String): ProbeResult {
            val lower = filePath.lowercase(Locale.ROOT)
            if (!lower.endsWith(".mp4")) return ProbeResult.FileNotSupported
            val retriever = MediaMetadataRetriever()
            val size = VideoUtils.getVideoSize(retriever, filePath) ?: return ProbeResult.FileNotSupported
            val shortSide = minOf(size.height, size.width)
            val longSide = maxOf(size.width, size.height)
            if (shortSide <= 720) return ProbeResult.InputVideoSizeTooSmallError
            if (longSide > 3840) return ProbeResult.InputVideoSizeTooBigError
            // Files larger than 800 MiB are rejected.
            if (File(filePath).length() > 838_860_800L) return ProbeResult.VideoFileSizeError
            val meta = MediaMetadataRetriever()
            val bitrate = if (HashUtils.isLocalFile(filePath)) {
                // An IllegalArgumentException from the retriever leaves the bitrate null.
                try {
                    meta.setDataSource(filePath)
                    val value = meta.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                    meta.release()
                    value?.toLongOrNull()
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else null
            return if (bitrate != null) {
                if (bitrate < 3_000_000) ProbeResult.InputVideoBitrateTooSmallError
                else MediaDecodeUtils.precheckLocalFile(6, filePath, null)
            } else {
                ProbeResult.FileNotSupported
            }
        }

        /**
         * Active tasks, and tasks whose upload state is Canceled, map to Download. An unfinished
         * task maps to Upload only if one of its file upload models is Canceled; otherwise, or
         * when it has no models, it maps to null. A fully finished task maps to Upload.
         */
        @JvmStatic
        fun getUploadTaskState(task: CloudSpaceVideoTask): TaskKind? {
            if (task.isActive()) return TaskKind.Download
            val taskState = task.getUploadState()
            if (taskState != null && taskState.getState() == VideoTaskState.Canceled) return TaskKind.Download
            if (!task.isAllFinished()) {
                val removables = task.getFileUploadModels() ?: return null
                if (removables.isEmpty()) return null
                for (item in removables) {
                    if (item.getState() == VideoTaskState.Canceled) return TaskKind.Upload
                }
                return null
            }
            return TaskKind.Upload
        }
    }
}
