/*
 * Keeps in-memory lists of cloud-space upload groups, download tasks and transcode tasks, and
 * hands their work to three dispatchers that start when the object is first used.
 * loadCloudSpaceVideos syncs the user's videos and rebuilds the download and upload lists through
 * the enqueue methods. It then re-submits at most one download and one upload segment that were
 * saved in a Downloading or Uploading state. The enqueue methods only register a task and post its
 * state to the matching live data. The start methods find a registered task by its numericId
 * string and either resume it directly or submit it to a dispatcher, and upload starts go through
 * runWithUploadToken so a token is fetched first when it is missing or expired.
 */
package unnamed

import android.util.Size
import androidx.annotation.MainThread
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File

/**
 * 云空间任务管理器
 */
object CloudSpaceVideoTaskManager {

    /**
     * Category passed to every AppLogger call in this object.
     */
    private val logTag = LogCategory.CloudSpace

    /**
     * One dispatcher for each kind of work, all built with the same argument; the load method
     * reads a dispatcher's state while holding a lock on the dispatcher object itself.
     */
    private val uploadDispatcher = SharedStateHolder(11)
    private val downloadDispatcher = SharedStateHolder(11)
    private val transcodeDispatcher = SharedStateHolder(11)

    // 上传任务列表
    private val uploadTasks = ArrayList<UploadTaskGroup>()

    // 下载任务列表
    private val downloadTasks = ArrayList<VideoDownloadTask>()

    // 转码任务列表
    private val transcodeTasks = arrayListOf<TranscodeTask>()

    /**
     * Cached OSS token, set lazily by runWithUploadToken. When enqueueUploadTask runs before any
     * fetch, it is null and the config gets empty endpoint and key strings; tryStartUpload later
     * sets the token on each segment uploader.
     */
    private var uploadToken: OssUploadToken? = null

    private var isStarted = false

    /**
     * Replaced as a whole on each load and sorted by beginDate, oldest first.
     */
    private var cloudVideos: MutableList<CloudSpaceVideoTask> = mutableListOf()

    /**
     * 所有任务事件流
     */
    private val _tasks = MutableSharedFlow<Any>()

    /**
     * 下载任务状态流
     */
    private val _downloadStates = MainThreadLiveData<VideoStateUpdatedEvent>()
    /**
     * Exposes the same object as the private field, not a read-only view of it.
     */
    val downloadStates = _downloadStates

    /**
     * 上传任务状态流
     */
    private val _uploadStates = MainThreadLiveData<VideoStateUpdatedEvent>()
    val uploadStates = _uploadStates

    /**
     * 转码任务状态流
     */
    private val _transcodeStates = MainThreadLiveData<VideoStateUpdatedEvent>()
    val transcodeStates = _transcodeStates

    private val repository = CloudVideoSync

    /**
     * The dispatchers are started before any task can be enqueued, because this block runs on
     * first access to the object.
     */
    init {
        uploadDispatcher.startWorker()
        downloadDispatcher.startWorker()
        transcodeDispatcher.startWorker()
    }

    suspend fun loadCloudSpaceVideos(){
        // With no signed-in user, the method returns without touching any list.
        val user = AuthManager.getCurrentUser() ?: return

        AppLogger.d(logTag, "load cloud video space list")
        // 1. 列出对应用户的所有视频
        cloudVideos =
            repository.syncUserVideos(user).sortedBy { it.beginDate }.toMutableList()
        AppLogger.d(logTag, "cloud video space list loaded size ${cloudVideos.size}")
        // 2. 遍历所有视频， 入队下载任务并恢复下载
        cloudVideos.filter { it.uploadState != null }.forEach {
            // Only videos with an uploadState are tried. enqueueDownloadTask still rejects a video
            // with no file path, a duplicate, or any video past the third, so later videos in
            // beginDate order can be left out.
            enqueueDownloadTask(it)

        }
        AppLogger.d(
            logTag,
            "cloud video space list loaded download task size " + downloadTasks.size,
        )
        // 找到正在下载的任务并恢复下载
        val task = downloadTasks.find {
            it.state == VideoTaskState.Downloading
        }
        if (task != null) {
            if (task.state == VideoTaskState.Downloading) {
                // The task is compared with the dispatcher's state, read under its lock; a match
                // means the dispatcher already holds this task, so it is not submitted twice.
                if (task == synchronized(downloadDispatcher) { downloadDispatcher.state }) {
                    AppLogger.d(logTag, "download task already downloading")
                } else {
                    AppLogger.d(logTag, "recover downloading task id: [${task.taskId}]")
                    // A task saved as Downloading but not held by the dispatcher is sent to it
                    // again to resume.
                    downloadDispatcher.enqueueTask(task)
                }
            } else {
                AppLogger.d(logTag, "downloading task is null")
            }
        }

        // 5.入队并恢复上传任务
        cloudVideos.filter { !it.getFileUploadModels().isNullOrEmpty() }
            .forEach {
                // A video without a thumbnailUrl is treated as not yet created remotely and gets
                // no upload group.
                if (it.thumbnailUrl == null) {
                    AppLogger.d(logTag, "has not created in remote")
                } else {
                    enqueueUploadTask(it)
                }
            }
        // 找到正在上传的任务并恢复上传
        AppLogger.d(
            logTag,
            "cloud video space list loaded upload task size " + uploadTasks.size,
        )
        // Only the first group that reports Uploading is recovered, and within it only the first
        // segment that is Uploading.
        val uploadTask = uploadTasks.find {
            it.currentState() == VideoTaskState.Uploading
        }
        if (uploadTask != null) {
            val segment = uploadTask.tasks.firstOrNull {
                it.state == VideoTaskState.Uploading
            }
            if (segment != null) {
                if (segment == synchronized(uploadDispatcher) { uploadDispatcher.state }) {
                    AppLogger.d(logTag, "upload task already uploading")
                } else {
                    AppLogger.d(logTag, "recover uploading task id: [${uploadTask.taskId}]")
                    // The segment is submitted from the token callback, which may run only after
                    // an asynchronous token fetch ends.
                    runWithUploadToken {
                        uploadDispatcher.enqueueTask(segment)
                    }
                }
            } else {
                AppLogger.d(logTag, "uploading task is null")
            }
        }

    }

    /**
     * 确保上传凭证可用后执行回调
     */
    private fun runWithUploadToken(callback: () -> Unit) {
        // Copied to a local so that the null check and the expiry check apply to the same
        // snapshot.
        val uploadToken = this.uploadToken
        if (uploadToken != null && !uploadToken.isExpired()) {
            callback()
        } else {
            // A missing or expired token starts a fetch on GlobalScope. invokeOnCompletion runs
            // the callback once the job ends, whether or not the fetch succeeded, and possibly on
            // the thread that finished it, so a callback must read uploadToken again rather than
            // assume it is set.
            GlobalScope.async {
                this@CloudSpaceVideoTaskManager.uploadToken = FileUploadModelManager.getOssUploadToken()
            }.invokeOnCompletion {
                callback()
            }
        }
    }

    /**
     * 下载云空间视频到本地
     */
    @MainThread
    fun enqueueDownloadTask(task: CloudSpaceVideoTask): Boolean {
        // Returns false on any rejection; true only means the task was added to downloadTasks, not
        // that downloading began.
        val uploadState = task.uploadState ?: return false
        val downloadUrl = uploadState.filePath
        if (downloadUrl.isNullOrEmpty()) {
            AppLogger.d(logTag, "download video downloadUrl invalid")
            return false
        }
        // The cap of three counts every task in the list whatever its state, and this method never
        // removes entries.
        if (downloadTasks.size >= 3) {
            AppLogger.d(logTag, "download video greater than max count")
            return false
        }
        // Download tasks are keyed by numericId as a string, so enqueueing the same video twice is
        // rejected.
        downloadTasks.find {
            it.taskId == task.numericId.toString()
        }?.let {
            AppLogger.d(logTag, "download video already in download list")
            return false
        }
        val downloadId = downloadUrl
        // The first SUPPORTED_MIME_TYPES entry is passed as the MIME hint. If guessFileName
        // throws, the fallback keeps the text after the last slash, so ".../v/clip.mp4" gives
        // "clip.mp4".
        val fileName = try {
            android.webkit.URLUtil.guessFileName(
                downloadUrl,
                null,
                SUPPORTED_MIME_TYPES.first(),
            )
        } catch (e: Exception) {
            downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1)
        }
        val downloadDir = "${AppFolders.getInternalFolder()}/cloudSpaceVideoDownloadAssets"
        val downloadDirFile = File(downloadDir)
        if (!downloadDirFile.exists()) {
            downloadDirFile.mkdirs()
        }
        val targetFile = "${downloadDirFile.absolutePath}/$fileName"
        val request = DownloadRequest(
            url = downloadId,
            targetFilePath = targetFile,
        )
        val downloadTask =
            VideoDownloadTask(taskId = task.numericId.toString(), request = request)
        // The state comes from the saved uploadState, so a restored task keeps a value such as
        // Downloading, which loadCloudSpaceVideos then searches for.
        downloadTask.state = uploadState.state
        val runner = DownloadTaskRunner(request, downloadTask, task)
        downloadTask.runner = runner
        downloadTasks.add(downloadTask)
        // Posted once for each accepted task so observers see it registered with its initial
        // state.
        _downloadStates.postValue(
            VideoStateUpdatedEvent(
                state = downloadTask.state,
                taskId = task.numericId.toString(),
            ),
        )
        return true
    }

    /**
     * 开始转码任务
     *
     * @return asyncResult
     */
    fun startTranscodeTask(
        task: CloudSpaceVideoTask,
        filePath: String? = null,
        maxHeight: Int? = null,
        frameRate: Int = 1000,
        bitrate: Int? = null,
    ): MainThreadLiveData<VideoStateUpdatedEvent>? {
        // Returns null when the video has no sourcePath or when any transcode task is already
        // registered, so only one task is held at a time.
        val targetSourcePath = task.sourcePath ?: return null
        if (transcodeTasks.size >= 1) {
            return null
        }
        val maxHeight = maxHeight ?: 720
        // 按照最短边计算分辨率
        var inSize = minOf(task.uploadedCount, task.totalCount)
        var width = task.uploadedCount
        val height = task.totalCount
        val scaleSize = maxHeight * 1.0f / inSize
        // When fileUploadCount is 90, 270 or -90, the scaled width and height are swapped, so the
        // example above becomes 720x1280.
        val sourceSize = if (task.fileUploadCount == 90 ||
            task.fileUploadCount == 270 ||
            task.fileUploadCount == -90
        ) {
            Size(
                (height * scaleSize).toInt(),
                (width * scaleSize).toInt(),
            )
        } else {
            Size(
                (width * scaleSize).toInt(),
                (height * scaleSize).toInt(),
            )
        }
        // With no filePath, the output goes to the task's work directory under getTranscodePath.
        val targetPath =
            filePath ?: (task.ensureWorkDir() + "/" + task.getTranscodePath())
        val params = TranscodeParams(
            targetSourcePath,
            targetPath,
            sourceSize,
            bitrate ?: 1500000,
            10,
            frameRate,
        )
        // Each call returns its own live data, which is handed to the runner, so the caller
        // observes only this transcode. The task is registered here but not started;
        // resumeTranscodeTask starts it.
        val asyncResult = MainThreadLiveData<VideoStateUpdatedEvent>()
        val transcodeTask = TranscodeTask(params)
        val runner = TranscodeTaskRunner(task, targetPath, sourceSize, asyncResult, transcodeTask, filePath)
        transcodeTask.runner = runner
        transcodeTasks.add(transcodeTask)
        return asyncResult
    }

    /**
     * 入队上传任务
     *
     * @return 是否成功入队
     */
    fun enqueueUploadTask(task: CloudSpaceVideoTask): Boolean {
        // Returns false when there is no user, when the file list is null or empty, when three
        // groups already exist, when numericId is a duplicate, or when no file is left to send.
        val user = AuthManager.getCurrentUser() ?: return false
        val uploadFiles = task.getFileUploadModels()
        if (uploadFiles == null) {
            return false
        }
        if (uploadFiles.isEmpty()) {
            AppLogger.d(logTag, "upload video file is empty")
            return false
        }
        if (uploadTasks.size >= 3) {
            AppLogger.d(logTag, "upload video greater than max count")
            return false
        }
        val existingUploadTask = uploadTasks.find {
            it.taskId == task.numericId.toString()
        }
        if (existingUploadTask != null) {
            AppLogger.d(logTag, "upload video already in upload list")
            return false
        }
        // remove file which has empty message
        val modelList = uploadFiles
            .filter { !it.message.isNullOrEmpty() && it.state != VideoTaskState.Finished }
            .map { it.message ?: "" }
        // Only files with a non-empty message that are not Finished are kept, and the message is
        // used as the path. Of three files, one Finished and one with an empty message, only one
        // path remains.
        if (modelList.isEmpty()) {
            AppLogger.d(logTag, "all upload video file already finished")
            return false
        }
        AppLogger.d(logTag, "create upload task with oss upload token: ${uploadToken != null}")
        // The bucket depends on whether ApiConfig reports Production. The object key prefix uses
        // the user token and task.taskId, not numericId.
        val configs = UploadConfig(
            bucketName = if (ApiConfig.getEnv() == AppEnvironment.Production) {
                "cnvstr-user-cloud-space"
            } else {
                "cnvstr-user-cloud-space-dev"
            },
            endpoint = uploadToken?.endpoint ?: "",
            ossAccessId = uploadToken?.accessKeyId ?: "",
            ossSecretKey = uploadToken?.accessKeySecret ?: "",
            objectKeyPrefix = "${user.token}/${task.taskId}",
        )
        val uploadTask = UploadTaskGroup(
            taskId = task.numericId.toString(),
            config = configs,
            submittedList = modelList,
        )
        // Each segment takes back the saved state of the file whose message equals its filePath,
        // so partly uploaded groups resume where they stopped.
        uploadTask.tasks.forEach {
            val uploadFile = uploadFiles.find { file -> file.message == it.filePath }
            if (uploadFile != null) {
                it.state = uploadFile.state
            }
        }
        val runner = VideoUploadTaskOpWeakListener(uploadTask, task)
        uploadTask.listener = runner
        uploadTasks.add(uploadTask)
        // The posted state is the group's combined currentState after the segment states are
        // restored.
        _uploadStates.postValue(
            VideoStateUpdatedEvent(
                state = uploadTask.currentState(),
                taskId = task.numericId.toString(),
            ),
        )
        return true
    }

    /**
     * 开始下载
     */
    @MainThread
    fun startDownloadTask(task: CloudSpaceVideoTask) {
        AppLogger.d(logTag, "start download video task id : " + task.taskId)
        // Returns silently when the video was never enqueued for download.
        val targetTask = downloadTasks.find {
            it.taskId == task.numericId.toString()
        } ?: return

        // 1. 检查有无正在下载的任务
        val downloadingTask = downloadTasks.find {
            it.state == VideoTaskState.Downloading
        }
        // 2. 如果有， 要停掉
        downloadingTask?.cancel()
        // 3. 开始下载(恢复)
        tryStartDownload(targetTask, true)
    }

    /**
     * 尝试开始下载
     *
     * @param deleteExistsTask 为 true 时不检查已有的正在下载的任务
     */
    @MainThread
    private fun tryStartDownload(
        downloadTask: VideoDownloadTask,
        deleteExistsTask: Boolean,
    ): Boolean {
        // Three outcomes: a task already Downloading is left alone, any non-Init task is resumed
        // through execute without the dispatcher, and an Init task is queued only when allowed.
        if (downloadTask.state == VideoTaskState.Downloading) {
            return false
        }
        if (downloadTask.state != VideoTaskState.Init) {
            // 恢复下载
            downloadTask.execute()
            return true
        }
        if (!deleteExistsTask) {
            val existsUnFinishedTask = downloadTasks.find {
                it.state == VideoTaskState.Downloading
            }
            if (existsUnFinishedTask != null) {
                return false
            }
        }
        // Only Init tasks reach the dispatcher, and only when none is Downloading or the check was
        // skipped.
        downloadDispatcher.enqueueTask(downloadTask)
        return true
    }

    /**
     * fixme 与startTranscodeTask 合并
     */
    fun resumeTranscodeTask(task: CloudSpaceVideoTask) {
        // A transcode task is matched to the video by sourcePath, not by id.
        val transcodeTask = transcodeTasks.find {
            it.params.sourcePath == task.sourcePath
        } ?: return

        val runningTask = transcodeTasks.find {
            it.state == VideoTaskState.Transcoding
        }
        tryStartTranscode(transcodeTask)
    }

    /**
     * fixme 与tryStartDownload 合并
     */
    private fun tryStartTranscode(transcodeTask: TranscodeTask) {
        // 1. 如果任务已经在执行， 直接返回
        if (transcodeTask.state == VideoTaskState.Transcoding) {
            return
        }
        // 2. 如果任务不是初始状态, 恢复转码后返回
        if (transcodeTask.state != VideoTaskState.Init) {
            // 恢复转码
            transcodeTask.execute()
            return
        }
        // 3. 如果有正在执行的任务， 直接返回
        transcodeTasks.find {
            it.state == VideoTaskState.Transcoding
        }?.let {
            return
        }
        // 4. 开始转码
        transcodeDispatcher.enqueueTask(transcodeTask)
    }

    /**
     * 开始上传任务
     *
     * @param skipUnfinished 是否跳过未完成的任务
     */
    fun startUploadTask(task: CloudSpaceVideoTask, skipUnfinished: Boolean) {
        AppLogger.d(logTag,"start upload video task id : [${task.numericId.toString()}]")
        // Returns without a signed-in user, and also when no upload group exists for the video's
        // numericId.
        val user = AuthManager.getCurrentUser() ?: return
        // 1. 找到对应待上传任务
        val uploadTask = uploadTasks.find {
            it.taskId == task.numericId.toString()
        } ?: return

        // 2. 暂停正在上传的任务
        if (skipUnfinished) {
            // Only with skipUnfinished, each Uploading segment of another Uploading group has its
            // upload cancelled and is waited on, so that group stops before this one starts.
            uploadTasks.find {
                it.currentState() == VideoTaskState.Uploading && it.taskId != uploadTask.taskId
            }?.let {
                it.tasks.forEach { segment ->
                    if (segment.state == VideoTaskState.Uploading) {
                        with(segment.uploader) {
                            this.uploadTask?.cancel()
                            this.uploadTask?.waitUntilFinished()
                        }
                    }
                }
            }
        }

        // 3. 开始执行
        uploadTask.tasks.forEach { item ->
            item.config.objectKeyPrefix = "${user.token}/${task.taskId}"
        }
        // Just above, each segment's prefix is reset to the current user token. skipUnfinished
        // becomes deleteExistsTask, so false refuses to start while another group is Uploading.
        tryStartUpload(uploadTask, skipUnfinished)
    }

    @MainThread
    private fun tryStartUpload(uploadTask: UploadTaskGroup, deleteExistsTask: Boolean): Boolean {
        if (uploadTask.currentState() == VideoTaskState.Uploading) {
            // 已经在上传的就先不管
            return false
        }
        // A group that is not Init is resumed directly, after the token is set on every segment
        // uploader.
        if (uploadTask.currentState() != VideoTaskState.Init) {
            // 1. 获取 uploadToken
            runWithUploadToken {
                // Requires the token field to be set. Nothing is started if the fetch left it
                // null.
                val token = uploadToken ?: return@runWithUploadToken
                uploadTask.tasks.forEach {r->
                    r.uploader.setUploadToken(token)
                }
                // 2. 开始上传
                uploadTask.execute()
            }
            // True is returned before the token callback runs, so it means scheduled, not started.
            return true
        }
        if (!deleteExistsTask) {
            // 已有正在上传的任务时，不开始新任务
            val existsUnFinishedTask = uploadTasks.find {
                it.currentState() == VideoTaskState.Uploading
            }
            if (existsUnFinishedTask != null) {
                return false
            }
        }
        // 3. 获取 uploadToken
        runWithUploadToken {
            // An Init group is wrapped in SequentialTaskRunner with an empty completion block and
            // queued on uploadDispatcher once the token step finishes.
            uploadDispatcher.enqueueTask(SequentialTaskRunner(uploadTask){})
        }
        return true
    }

    /**
     * Whenever a group exists, it is removed from uploadTasks at the end, which frees a slot under
     * the three-group cap.
     */
    fun cancelUploadTask(task: CloudSpaceVideoTask) {
        // 1.找到对应任务
        val taskGroup = uploadTasks.firstOrNull { it.taskId == task.numericId.toString() }
        // 任务不存在时，需要直接把文件的state 改为canceled, 然后返回
        if(taskGroup == null){
            // With no group, the file models are marked Canceled and written through the db
            // helper, and a Canceled event is posted.
            task.getFileUploadModels()?.forEach {
                it.state = VideoTaskState.Canceled
                repository.getDbHelper().updateModelSync(it)
            }
            _uploadStates.postValue(
                VideoStateUpdatedEvent(
                    state = VideoTaskState.Canceled,
                    taskId = task.numericId.toString(),
                ),
            )
            return
        }
        when {
            // 2. 如果任务正在上传中，取消所有分片的上传
            taskGroup.currentState() == VideoTaskState.Uploading -> {
                // For an Uploading group, each uploader is told to cancel; no Canceled state is
                // set or event posted in this branch.
                taskGroup.tasks.forEach {
                    it.uploader.cancelUpload()
                }
            }
            else -> {
                // 3. 如果任务不在上传中，将所有文件state 置为canceled，同时更新数据库
                taskGroup.tasks.forEach {
                    // Segments and file models are marked Canceled and saved, so a later
                    // enqueueUploadTask reads the Canceled states back.
                    it.state = VideoTaskState.Canceled
                }
                task.getFileUploadModels()?.forEach {
                    it.state = VideoTaskState.Canceled
                    repository.syncSaveItem(it)
                }
                _uploadStates.postValue(
                    VideoStateUpdatedEvent(
                        state = VideoTaskState.Canceled,
                        taskId = task.numericId.toString(),
                    ),
                )
            }
        }
        // 3. 删除上传任务
        uploadTasks.remove(taskGroup)
    }
}
