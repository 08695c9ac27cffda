/*
 * Exports an AI-avatar video by re-encoding a cached or downloaded source clip with overlay sizes
 * derived from its frame dimensions, then moving the result to its final location.
 * AvatarVideoExporter2 keeps its inputs in state holders that onTaskUpdate fills and the suspend
 * methods read. So onTaskUpdate must run before transcodeVideo, which returns null while any of
 * those values is missing. Interface actions launch coroutines in one shared scope, and destroy
 * cancels that scope along with any export job held in activeJob.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Size
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.aiavatar.AiAvatarVideoTranscodingFailed
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.Volatile

class AvatarVideoExporter2 : PlatformBridge {

    /**
     * Owns every coroutine the four launching methods start; destroy cancels it.
     */
    private val scope: CoroutineScope2 = CoroutineScopesKt.createMainScope()
    private val runningState = ExportDialogs.nullSafeWrap(false)
    /**
     * Read by shouldSkipExport and transcodeVideo as the key for the local record lookup.
     */
    private val sourcePath = ExportDialogs.nullSafeWrap(null as String?)
    /**
     * Read by transcodeVideo as the avatar folder used in cache and output paths.
     */
    private val targetPath = ExportDialogs.nullSafeWrap(null as String?)
    private val avatarName = ExportDialogs.nullSafeWrap(null as String?)
    private val language = ExportDialogs.nullSafeWrap(null as String?)
    private val isCompleted = ExportDialogs.nullSafeWrap(false)
    /**
     * Its first value gates both shouldRemoveWatermark and shouldApplyToggle.
     */
    private val transcodeState = FlowMapper(UserCenterComposables.toFlow<Boolean>(UsageAllowanceManager.membershipStatusAlias), 8)
    /**
     * Combines transcodeState with isCompleted, so flipping isCompleted in release also changes
     * this flow.
     */
    private val transcodeQueue = CombinedFlow(transcodeState, isCompleted, VipRemovalConfigLambda(3, null, 1), 1)
    private val isPaused = ExportDialogs.nullSafeWrap(false)
    private val events = SharedFlowFactory.create(0, Int.MAX_VALUE, null, 4)
    /**
     * Starts at 1 until onTaskUpdate supplies a progress value.
     */
    private val progress = ExportDialogs.nullSafeWrap(1)

    /**
     * The getters hand out the state holders directly; the getter names do not match the field
     * names, so check the mapping before rewiring a consumer.
     */
    override fun getSession() = runningState

    override fun getErrorFlow() = targetPath

    override fun getReadyFlow() = avatarName

    override fun getTimerFlow() = language

    override fun getResultFlow() = isCompleted

    override fun getLoadingFlow() = transcodeState

    override fun getStateFlow() = transcodeQueue

    override fun getEventFlow() = isPaused

    override fun getStatusFlow() = events

    override fun startSession(context: Context) {
        CoroutineStarter.startUndispatched(this.scope, null, VideoTranscodeEngine2(this, context, null), 3)
    }

    override fun stopSession(context: Context) {
        CoroutineStarter.startUndispatched(this.scope, null, VideoTranscodeEngine3(this, context, null), 3)
    }

    override fun bindService(context: Context, callback: ResultShortcutEntry) {
        CoroutineStarter.startUndispatched(this.scope, null, ResourceCache3(this, context, callback, null), 3)
    }

    override fun launchTarget(context: Context, target: String, flag: Boolean) {
        CoroutineStarter.startUndispatched(this.scope, null, MulticastInvoker5(this, context, flag, target, null), 3)
    }

    /**
     * Returns true when no key or no stored record exists, so nothing is looked up.
     */
    override suspend fun shouldSkipExport(): Boolean {
        val configKey = FlowReader.first(sourcePath) ?: return true
        val entity = LocalRecordRepository.queryByKey(TypefaceLoader.lazyRepository.value, configKey) ?: return true
        // Status 2 skips language detection and decides by the nickname alone.
        if (entity.status == 2) {
            return entity.nickname == "zh"
        }
        val path = entity.path ?: return true
        // Suspends until the identifier's success or failure listener resumes the continuation.
        val lang = suspendCoroutine<ProjectLanguage?> { cont ->
            val task = TextRangeUtils.createLanguageIdentifier().detectLanguage(path)
            task.addSuccessListener(Executors2.instance, OnSuccessListenerInvoker(20, ProjectLanguageLookupContinuation(cont, 0)))
            task.addFailureListener(OaidFetcher(cont))
        }
        // A null result counts as not English, so it also yields true.
        return lang != ProjectLanguage.English
    }

    suspend fun transcodeVideo(context: Context): File? {
        val projectId = FlowReader.first(sourcePath) ?: return null
        val avatar = FlowReader.first(targetPath) ?: return null
        val lang = FlowReader.first(language) ?: return null
        val user: User? = AuthManager.currentUser
        if (user == null) return null
        // Downloads the source when it is not cached; a failed download throws from here and is
        // not caught in this method.
        val sourceFile = resolveCacheFile(user.userId, avatar, lang)
        if (sourceFile == null) return null

        val queryByKey = LocalRecordRepository.queryByKey(TypefaceLoader.lazyRepository.value, projectId)

        if (queryByKey != null) {
            // A failure while setting lang or syncedAt is swallowed, and the record is still
            // preloaded and the refresh signal still emitted.
            runCatching {
                queryByKey.lang = sourceFile.relativeTo(GlUtil2.getVideosDir(user.userId, avatar)).path
                queryByKey.syncedAt = CoroutineStarter.switchContext(IoDispatcher2.instance, FileMetadataTask(sourceFile, null, 3)) as Long?
            }
            TypefaceLoader.preload(queryByKey)
            TalkingPhotoTaskPoller.refreshSignal.emit(Unit)
        }

        val metrics = try {
            val retriever = MediaMetadataRetriever()
            // Any exception while reading metadata leaves metrics null, which ends the export
            // through the size check below.
            MediaFileUtils2.extractVideoMetadataFromPath(retriever, sourceFile.path)
        } catch (e: Throwable) {
            null
        }
        // The metadata's fontSize and lineHeight fields serve as frame width and height.
        val width = metrics?.fontSize?.toInt()
        val height = metrics?.lineHeight?.toInt()
        var size: Size? = null
        if (width != null && height != null) {
            size = Size(width, height)
        }
        if (size == null) return null

        val outputFile = GlUtil2.getVideoFile(user.userId, avatar, lang, true)
        // Cleared first so that a stale file cannot remain if this export fails.
        if (outputFile.exists()) outputFile.delete()

        // The millisecond prefix keeps temp names from colliding between runs in the cache
        // directory.
        val tempOutput = File(context.cacheDir, System.currentTimeMillis().toString() + "_" + outputFile.name)
        if (tempOutput.exists()) tempOutput.delete()

        val tempFile2 = File(tempOutput.parentFile, HashUtils.joinStrings("metadata_updated_", tempOutput.name))
        if (tempFile2.exists()) tempFile2.delete()

        val widthOffset = ErrorUtils.scale(size.width, 42.0f, 265.0f)
        val heightOffset = ErrorUtils.scale(size.width, 8.0f, 265.0f)
        val bottomOffset = ErrorUtils.scale(size.height, 8.0f, 470.0f)
        val left = 65.0f * widthOffset / 148.0f

        // Only width greater than height takes the first branch, so a square frame uses the
        // portrait values. For 1920x1080 the first value is 768, giving overlaidVideo of about
        // 294.9; for 1080x1920 it is 324, giving about 124.4.
        val fontParams: Triple<Float, Float, Float> = if (size.width > size.height) {
            (size.width * 0.4f) to (size.width * 16 / 343)
            Triple(0.4f * size.width, ErrorUtils.scale(size.width, 16.0f, 343.0f), ErrorUtils.scale(size.height, 23.0f, 193.0f))
        } else {
            Triple(0.3f * size.width, ErrorUtils.scale(size.width, 23.0f, 280.0f), ErrorUtils.scale(size.height, 36.0f, 499.0f))
        }

        val finalFontSize = fontParams.first
        val topPadding = fontParams.second
        val tf = fontParams.third
        val overlaidVideo = 139.0f * finalFontSize / 362.0f

        // Runs the encode on the IO dispatcher and writes into tempOutput; a null result counts as
        // failure.
        val success = CoroutineStarter.switchContext(
            IoDispatcher2.instance,
            VideoExportEngine(
                this, context,
                heightOffset, bottomOffset, widthOffset, left,
                size, finalFontSize, topPadding, overlaidVideo, tf,
                sourceFile, tempOutput, outputFile, null, 0
            )
        ) as Boolean?
        activeJob = null

        if (success != true) {
            // metrics cannot be null here, because size was built from it.
            val failureEvent = AiAvatarVideoTranscodingFailed(size.width, size.height, metrics!!.timestamp, metrics.name, metrics.minLines, metrics.weight)
            AnalyticsLogger.logEvent(failureEvent)
            BiEventReporter.sendEvent(failureEvent, AiAvatarVideoTranscodingFailed::class.java)
            return null
        }

        val merged = CoroutineStarter.switchContext(
            IoDispatcher2.instance,
            TextEditorMerger3(sourceFile, tempOutput, tempFile2, null, 1)
        ) as Boolean
        // Use the metadata-updated copy when it was produced, otherwise the plain export
        if (merged && tempFile2.exists()) {
            tempFile2.renameTo(outputFile)
            tempOutput.delete()
        } else {
            tempOutput.renameTo(outputFile)
        }
        return outputFile
    }

    /**
     * Reuses the cached file when one exists; otherwise it downloads into that same path and
     * returns it.
     */
    suspend fun resolveCacheFile(userId: String, folder: String, lang: String): File? {
        val file = GlUtil2.getVideoFile(userId, folder, lang, false)
        if (file.exists()) return file
        val result = DownloadProvider.runDownload(ResourceCache2.instance, DownloadTask(null, file, lang, 5))
        if (result is DownloadFailedState) {
            throw result.error
        }
        return file
    }

    /**
     * Returns false only when transcodeState is true and the stored flag for this user, or the
     * base key when there is no user id, is true.
     */
    suspend fun shouldRemoveWatermark(): Boolean {
        if (FlowReader.first(transcodeState) as Boolean) {
            val user = AuthManager.currentUser
            val baseKey = "VideoExportRemovalConfigForVipUser.SalesVideo"
            val key = if (user?.userId != null) {
                ConversionUtils.concat(user.userId, "/$baseKey")
            } else {
                baseKey
            }
            val removed = MmkvPrefs.getMmkvValue(key, false)
            if (removed as Boolean) return false
        }
        return true
    }

    /**
     * Returns false whenever transcodeState is true; otherwise it returns the current isCompleted
     * value.
     */
    suspend fun shouldApplyToggle(): Boolean {
        if (FlowReader.first(transcodeState) as Boolean) {
            return false
        }
        return FlowReader.first(isCompleted) as Boolean
    }

    /**
     * Must run before transcodeVideo, which reads these holders and returns null while source,
     * target or language is null.
     */
    override fun onTaskUpdate(progressValue: Int, source: String, target: String, avatar: String?, lang: String) {
        sourcePath.updateState(null, source)
        targetPath.updateState(null, target)
        avatarName.updateState(null, avatar)
        language.updateState(null, lang)
        progress.updateState(null, progressValue)
    }

    override fun release() {
        // Flips the value rather than setting it, so two calls cancel each other out.
        this.isCompleted.updateState(null, !(this.isCompleted.value as Boolean))
    }

    override fun destroy() {
        // The scope is cancelled before the held job, and activeJob is then dropped.
        CoroutineScopesKt.cancelScope(this.scope, null)
        activeJob?.job?.cancel()
        activeJob = null
    }

    /**
     * Volatile because transcodeVideo writes it from a coroutine while destroy may read it from
     * another thread.
     */
    @Volatile
    var activeJob: ExportJobHolder? = null
}
