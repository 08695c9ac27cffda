/*
 * Runs an AI avatar video export: startExport stores the request values in state flows and
 * launches a task on its own scope. downloadVideo reads those flows and returns null if any is
 * unset, so they must be filled first. It then downloads the file, reads its size, scales the
 * watermark and logo to it, transcodes on the IO dispatcher, and moves the result to the target
 * path. destroy cancels the project's download job and the scope, and progress and state expose
 * flows for observers.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Size
import com.rennovel.vlogger.android.aiavatar.videoexport.view.AiAvatarVideoExportActivity
import com.rennovel.vlogger.android.aiavatar.videopreview.usecase.AiAvatarVideoPreviewUseCase.DownloadFileResult
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.aiavatar.AiAvatarVideoTranscodingFailed
import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class VideoExporter2 : AvatarVideoExporter {
    /**
     * Scope for the tasks that startExport launches; destroy cancels it.
     */
    val stateHolder = CoroutineScopesKt.createScope()

    /**
     * downloadVideo sets this to null once the transcode step returns, whatever its result.
     */
    @Volatile
    var dataRepository: ExportJobHolder? = null

    /**
     * Starts null and is filled by startExport; downloadVideo, destroy and styleStore read the
     * current values.
     */
    val sessionKeyFlow = ExportDialogs.stateFlowOf(null as String?)
    val projectIdFlow = ExportDialogs.stateFlowOf(null as String?)
    val exportPathFlow = ExportDialogs.stateFlowOf(null as String?)
    val sourcePathFlow = ExportDialogs.stateFlowOf(null as String?)
    val fileNameFlow = ExportDialogs.stateFlowOf(null as String?)
    /**
     * Starts at 0; downloadVideo sets it to 1 only after a transcode succeeds and the temp file
     * exists.
     */
    val progressFlow = ExportDialogs.stateFlowOf(0.0f)
    val exportTypeFlow = ExportDialogs.stateFlowOf(null as ExportMode?)

    /**
     * Derives the exported state from projectIdFlow through ExportStateMapper and runs it on the
     * default dispatcher; it is exposed as state.
     */
    val styleStore = run {
        val mapper = ExportStateMapper(null, this)
        val transform = ChannelFlowTransform(mapper, projectIdFlow, EmptyCoroutineContext, -2, OverflowStrategy.SUSPEND)
        FlowOperators2.flowOn(TaggedSuspendFunction(1.toByte(), transform), DispatcherHolder.defaultDispatcher)
    }

    /**
     * shouldRemoveWatermark reads the first value of this wrapped observation of
     * ConfigHolder.source as a Boolean.
     */
    val usageFlow = run {
        ExportDialogs.stateFlowOf(false)
        val source = FlowFactories.observe(ConfigHolder.source)
        CollectorWrapper(source, 1.toByte())
    }

    override fun startExport(
        activity: AiAvatarVideoExportActivity,
        sessionKey: String,
        projectId: String,
        exportPath: String,
        sourcePath: String,
        fileName: String,
        exportType: ExportMode,
        exportCallback: ResultShortcutEntry?
    ) {
        // Every request value is published before the launch, so code reading the flows sees this
        // request's values.
        this.sessionKeyFlow.updateState(null, sessionKey)
        this.projectIdFlow.updateState(null, projectId)
        this.exportPathFlow.setState(exportPath)
        this.sourcePathFlow.updateState(null, sourcePath)
        this.fileNameFlow.updateState(null, fileName)
        this.exportTypeFlow.updateState(null, exportType)
        // DOWNLOAD launches a task with the activity only, EDIT_AND_DOWNLOAD also passes the
        // callback, and any other mode reaches noWhenBranchMatched.
        when (exportType) {
            ExportMode.DOWNLOAD -> {
                CoroutineStarter.launch(
                    this.stateHolder,
                    null as CoroutineContext?,
                    AsyncTaskLambda(this, activity, null),
                    3
                )
            }
            ExportMode.EDIT_AND_DOWNLOAD -> {
                // With no callback given, edit-and-download falls back to ResultShortcutEntry.EDIT.
                val callback = exportCallback ?: ResultShortcutEntry.EDIT
                CoroutineStarter.launch(
                    this.stateHolder,
                    null as CoroutineContext?,
                    AsyncTaskLambda(activity, this, callback, null, 0.toByte()),
                    3
                )
            }
            else -> Logger3.noWhenBranchMatched()
        }
    }

    suspend fun downloadVideo(activity: AiAvatarVideoExportActivity): File? {
        val context: Context = activity
        // A missing session key, project id, file name or user ends the call with null before
        // anything is downloaded; the file name serves as the download url.
        val sessionKey = FlowAwait.first(this.sessionKeyFlow) as String? ?: return null
        val projectId = FlowAwait.first(this.projectIdFlow) as String? ?: return null
        val url = FlowAwait.first(this.fileNameFlow) as String? ?: return null
        val user: User = UserSession.currentUser ?: return null
        val pending = FileFetcher.sessionFor(projectId).download(user.id, sessionKey, projectId, url)
        val downloadResult = pending.await() as DownloadFileResult
        Delays.delay(500L)
        // Any result other than DownloadFileSuccess yields no file, so the method logs the url and
        // returns null.
        val sourceFile = (downloadResult as? DownloadFileSuccess)?.file
        if (sourceFile == null) {
            AppLogger.warn(AvatarVideoExporter.logTag, "downloadVideo: download file fail, url = " + url)
            return null
        }
        // Any exception while reading metadata becomes null, which means no size and an early null
        // return.
        val metadata = runCatching {
            val retriever = MediaMetadataRetriever()
            val path = sourceFile.path
            VideoMetadataReader.read(retriever, path)
        }.getOrNull()
        // A size exists only when both width and height are present; if either is missing, the
        // method logs null and returns.
        val videoSize: Size? = if (metadata != null) {
            val width = metadata.width
            if (width != null) {
                val height = metadata.height
                if (height != null) Size(width.toInt(), height.toInt()) else null
            } else {
                null
            }
        } else {
            null
        }
        AppLogger.info(AvatarVideoExporter.logTag, "downloadVideo: videoSize = " + videoSize)
        if (videoSize == null) {
            return null
        }
        // Old copies at the target and temp paths are deleted so the final rename lands on a free
        // path.
        val targetFile = ExportFiles.targetFile(user.id, projectId, url, true)
        if (targetFile.exists()) {
            targetFile.delete()
        }
        // The temp name puts the current time in millis before the target name, for example
        // "123_clip.mp4", inside the cache directory.
        val tempFile = File(context.cacheDir, "${System.currentTimeMillis()}_${targetFile.name}")
        if (tempFile.exists()) {
            tempFile.delete()
        }
        val metadataFile = File(tempFile.parentFile, StringOutlines.concat("metadata_updated_", tempFile.name))
        if (metadataFile.exists()) {
            metadataFile.delete()
        }
        // Watermark geometry scaled to the video's dimensions
        val (watermarkWidth, watermarkMarginX, watermarkMarginY) = Triple(
            ScaleUtils.scale(videoSize.width, 42.0f, 265.0f),
            ScaleUtils.scale(videoSize.width, 8.0f, 265.0f),
            ScaleUtils.scale(videoSize.height, 8.0f, 470.0f)
        )
        // Keeps the 148:65 aspect ratio, so a width of 148 gives a height of 65.
        val watermarkHeight = 65.0f * watermarkWidth / 148.0f
        // Only a wider-than-tall video takes the landscape branch, so square videos use the
        // portrait values.
        val (logoWidth, logoMarginX, logoMarginY) = if (videoSize.width > videoSize.height) {
            (videoSize.width * 0.4f) to (videoSize.width * 16 / 343)
            Triple(
                videoSize.width * 0.4f,
                ScaleUtils.scale(videoSize.width, 16.0f, 343.0f),
                ScaleUtils.scale(videoSize.height, 23.0f, 193.0f)
            )
        } else {
            Triple(
                videoSize.width * 0.3f,
                ScaleUtils.scale(videoSize.width, 23.0f, 280.0f),
                ScaleUtils.scale(videoSize.height, 36.0f, 499.0f)
            )
        }
        // Keeps the 362:139 ratio; for example, a 1920-wide landscape video gives a logo width of
        // 768 and a height of about 294.9.
        val logoHeight = 139.0f * logoWidth / 362.0f
        // A null result counts as a failure, just like false.
        val transcodeResult = CoroutineStarter.withContext(
            IoDispatcher2.instance,
            WatermarkTranscodeTask(
                this, context, watermarkMarginX, watermarkMarginY, watermarkWidth, watermarkHeight, videoSize,
                logoWidth, logoMarginX, logoHeight, logoMarginY, sourceFile, metadata, tempFile, targetFile, null
            )
        ) as Boolean?
        this.dataRepository = null
        val logTag = AvatarVideoExporter.logTag
        val tempPath = tempFile.path
        AppLogger.info(
            logTag,
            "downloadVideo: transcodeResult, transcodeResult = " + transcodeResult +
                ", targetVideoWithWatermarkTempFile = " + tempPath
        )
        // metadata is non-null here because videoSize could only be built from it; the failure is
        // tracked and reported before returning null.
        if (transcodeResult != true) {
            val failed = AiAvatarVideoTranscodingFailed(
                videoSize.width,
                videoSize.height,
                metadata!!.mimeType,
                metadata.codec,
                metadata.frameRate,
                metadata.bitRate
            )
            AnalyticsLogger.track(failed)
            EventReporter.report(failed, AiAvatarVideoTranscodingFailed::class.java)
            return null
        }
        // Returns null if the temp file is missing even after a reported success.
        if (!tempFile.exists()) {
            return null
        }
        this.progressFlow.setState(1.0f)
        val metadataUpdated = CoroutineStarter.withContext(
            IoDispatcher2.instance,
            MetadataUpdateTask(sourceFile, tempFile, metadataFile, null, 0.toByte())
        ) as Boolean
        // Prefer the copy with updated metadata when it was written
        if (metadataUpdated && metadataFile.exists()) {
            metadataFile.renameTo(targetFile)
            tempFile.delete()
        } else {
            tempFile.renameTo(targetFile)
        }
        return targetFile
    }

    /**
     * Returns true unless usageFlow's first value is true and the remote config flag is also true,
     * in which case it returns false.
     */
    suspend fun shouldRemoveWatermark(): Boolean {
        var result = true
        if (FlowAwait.first(this.usageFlow) as Boolean) {
            val user = UserSession.currentUser
            // When the user has an id such as "u1", the key becomes
            // "u1/VideoExportRemovalConfigForVipUser.AiAvatar".
            val configKey = if (user?.id != null) {
                StringJoin.concat(user?.id, "/VideoExportRemovalConfigForVipUser.AiAvatar")
            } else {
                "VideoExportRemovalConfigForVipUser.AiAvatar"
            }
            if (RemoteConfigStore.get(configKey, false) as Boolean) {
                result = false
            }
        }
        return result
    }

    override val state
        get() = this.styleStore

    override fun destroy() {
        // With no project id set, destroy returns at once and the scope stays active.
        val currentProjectId = this.projectIdFlow.value as String? ?: return
        val session = FileFetcher.sessionFor(currentProjectId)
        val job = session.job
        job?.cancel(null)
        session.job = null
        CoroutineScopesKt.cancel(this.stateHolder, null)
        val scope = DefaultDispatchers.scope
        val io = IoDispatcher2.instance
        // Cleanup runs on a separate scope with the IO dispatcher, not on the stateHolder scope
        // that was just cancelled.
        CoroutineStarter.launch(scope, io, DispatchSuspendLambda(this, null, 2.toByte()), 2)
    }

    override val progress
        get() = this.progressFlow
}
