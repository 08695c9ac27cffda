/*
 * Prepares and exports a talking-photo video. Export inputs and flags live in state holders that
 * report fills and the interface getters expose. generateTalkingPhotoVideo returns null until
 * report has set the template, avatar and photo holders. Once they are set, it reuses or downloads
 * the source video, updates the stored entity and reads the frame size. It then runs an overlay
 * export and a metadata pass on the IO dispatcher before moving the result into place. All
 * coroutines run on one main scope, which destroy cancels along with any exporter held in job.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Size
import com.rennovel.vlogger.android.bi.EventLogger
import com.rennovel.vlogger.android.bi.aiavatar.AiAvatarVideoTranscodingFailed
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoWatermarkRemoveClick
import java.io.File

class TalkingPhotoExportManager : NativeAdServiceApi {
    val scope: CoroutineScope2
    val processing: mkc
    val sourceInfo: mkc
    val sourceOptions: mkc
    val templateId: mkc
    val avatarId: mkc
    val audioPath: mkc
    val photoPath: mkc
    val watermarkRemoveEnabled: mkc
    val canExport: CollectorWrapper
    val progress: MergedFlow
    val isExporting: mkc
    val events: EventChannel

    /**
     * Volatile so that clearing it after an export is seen by destroy, which may run on another
     * thread.
     */
    @Volatile
    var job: ExportJobHolder? = null

    init {
        this.scope = CoroutineScopesKt.createMainScope()
        this.processing = ExportDialogs.nullSafeWrap(false)
        this.sourceInfo = ExportDialogs.nullSafeWrap(null)
        this.sourceOptions = ExportDialogs.nullSafeWrap(null)
        this.templateId = ExportDialogs.nullSafeWrap(null)
        this.avatarId = ExportDialogs.nullSafeWrap(null)
        this.audioPath = ExportDialogs.nullSafeWrap(null)
        this.photoPath = ExportDialogs.nullSafeWrap(null)
        this.watermarkRemoveEnabled = ExportDialogs.nullSafeWrap(false)
        this.canExport = CollectorWrapper(UserCenterComposables.toFlow(UsageAllowanceManager.membershipStatusAlias), 11)
        // Built from canExport and watermarkRemoveEnabled, so it depends on both holders.
        this.progress = MergedFlow(
            this.canExport,
            this.watermarkRemoveEnabled,
            VipRemovalConfigLambda(
                3,
                null,
                2
            ),
            1
        )
        this.isExporting = ExportDialogs.nullSafeWrap(false)
        this.events = rmg.b(0, Int.MAX_VALUE, null, 4)
    }

    override
    fun init(context: Context, callback: ResultShortcutEntry) {
        val initCoroutine = ExportInitCoroutine(
            this,
            context,
            callback,
            null
        )
        // Initialisation runs asynchronously on scope, so init returns before ExportInitCoroutine
        // finishes, and destroy cancels it if it is still running.
        CoroutineStarter.launch(scope, null, initCoroutine, 3)
    }

    override
    /**
     * Stores the export inputs that generateTalkingPhotoVideo and the watermark-click event later
     * read back from these holders.
     */
    fun report(mediaType: MediaType2, params: ExportParams, template: String, avatar: String, audio: String, photo: String) {
        sourceInfo.l(mediaType)
        sourceOptions.m(null, params)
        templateId.m(null, template)
        avatarId.m(null, avatar)
        audioPath.m(null, audio)
        photoPath.m(null, photo)
    }

    override
    fun getPrimaryState(): py5 {
        return sourceOptions
    }

    override
    fun getLoadState(): py5 {
        return processing
    }

    /**
     * Returns the existing source file when it is already on disk; otherwise it downloads
     * photoPath into that same file, so a later call reuses it.
     */
    suspend fun prepareVideoFile(userId: String, avatarId: String, photoPath: String): File? {
        val file = MediaFileUtils.getVideoFile(userId, avatarId, photoPath, false)
        if (file.exists()) {
            return file
        }
        val cache = ResourceCache2.INSTANCE
        val task = DownloadTask(
            null,
            file,
            photoPath,
            5
        )
        val result: Any = DownloadProvider.runDownload(cache, task)
        // A failed download is rethrown to the caller rather than turned into a null result.
        if (result is DownloadFailedState) {
            throw result.error
        }
        return file
    }

    suspend fun generateTalkingPhotoVideo(context: Context): File? {
        // Each input is read once from its holder, and a missing template, avatar, photo or
        // signed-in user ends the export with null.
        val template = AvatarListLoader.first(templateId) as String? ?: return null
        val avatar = AvatarListLoader.first(avatarId) as String? ?: return null
        val photo = AvatarListLoader.first(photoPath) as String? ?: return null
        val user = AuthManager.currentUser ?: return null
        val userId = user.userId
        val videoFile = prepareVideoFile(userId, avatar, photo) ?: return null
        val entity = UserRepository.fetchByKey(UserStore.instance, template) as? UserEntity2
        // The entity update is best effort: a failure inside runCatching is dropped, and the
        // entity is still saved and a change is emitted.
        entity?.let { talkingPhoto ->
            runCatching {
                talkingPhoto.serverVersion = videoFile.relativeTo(MediaFileUtils.getTalkingPhotoDir(user.userId, avatar)).path
                talkingPhoto.deletedAt = CoroutineStarter.withContext(
                    IoDispatcher2.instance,
                    FileIoTask(videoFile, null, 6)
                ) as Long?
            }
            UserStore.save(talkingPhoto)
            TalkingPhotoEvents.changed.emit(Unit)
        }
        // Any throwable from metadata extraction becomes null, which ends the export.
        val metadata =
            (try {
                val mmr = MediaMetadataRetriever()
                MediaFileUtils2.extractVideoMetadataFromPath(mmr, videoFile.path)
            } catch (t: Throwable) {
                null
            }) ?: return null
        val size = metadata.let {
            // timestamp is used as the frame width and fontSize as the height, and either missing
            // aborts the export.
            val w = it.timestamp ?: return null
            val hgt = it.fontSize ?: return null
            Size(w.toInt(), hgt.toInt())
        }
        val outputFile = MediaFileUtils.getVideoFile(user.userId, avatar, photo, true)
        if (outputFile.exists()) {
            outputFile.delete()
        }
        // The millisecond prefix keeps repeated exports of the same output name from colliding in
        // the cache directory.
        val tempFile = File(context.cacheDir, System.currentTimeMillis().toString() + "_" + outputFile.name)
        if (tempFile.exists()) {
            tempFile.delete()
        }
        // Sits next to tempFile and takes the result of the metadata pass when that pass succeeds.
        val metadataFile = File(tempFile.parentFile, HashUtils.concat("metadata_updated_", tempFile.name))
        if (metadataFile.exists()) {
            metadataFile.delete()
        }
        // Overlay sizes and margins scaled to the video frame
        val (markWidth, markX, markY) = Triple(
            ErrorUtils.scale(size.width, 42.0f, 265.0f),
            ErrorUtils.scale(size.width, 8.0f, 265.0f),
            ErrorUtils.scale(size.height, 8.0f, 470.0f)
        )
        // Keeps the mark at a 148:65 ratio, so a markWidth of 148 gives a markHeight of 65.
        val markHeight = 65.0f * markWidth / 148.0f
        // Only a strictly wider frame takes the landscape layout; a square frame uses the portrait
        // values. For example, 1920x1080 gives a badgeWidth of 768, while 1080x1920 gives 324.
        val (badgeWidth, badgeX, badgeY) = if (size.width > size.height) {
            size.width * 0.4f to size.width * 16 / 343
            Triple(
                size.width * 0.4f,
                ErrorUtils.scale(size.width, 16.0f, 343.0f),
                ErrorUtils.scale(size.height, 23.0f, 193.0f)
            )
        } else {
            Triple(
                size.width * 0.3f,
                ErrorUtils.scale(size.width, 23.0f, 280.0f),
                ErrorUtils.scale(size.height, 36.0f, 499.0f)
            )
        }
        // Keeps the badge at a 362:139 ratio: a width of 768 gives about 294.9, and 324 gives
        // about 124.4.
        val badgeHeight = 139.0f * badgeWidth / 362.0f
        val exportTask = WatermarkExportCoroutine(
            this,
            context,
            markX,
            markY,
            markWidth,
            markHeight,
            size,
            badgeWidth,
            badgeX,
            badgeHeight,
            badgeY,
            videoFile,
            tempFile,
            outputFile,
            null,
            1
        )
        // A null or false result counts as a failed export; job is cleared whichever way it ends.
        val exported = CoroutineStarter.withContext(IoDispatcher2.instance, exportTask) as Boolean?
        job = null
        if (exported != true) {
            // The failure event carries the frame size and source metadata, then the method
            // returns null without moving any file into place.
            val failed = AiAvatarVideoTranscodingFailed(
                size.width,
                size.height,
                metadata.mimeType,
                metadata.codec,
                metadata.frameRate,
                metadata.bitrate
            )
            EventLogger.log(failed)
            EventReporter.report(failed, AiAvatarVideoTranscodingFailed::class.java)
            return null
        }
        val metadataTask = VideoExportRemover(
            videoFile,
            tempFile,
            metadataFile,
            null,
            2
        )
        val updated = CoroutineStarter.withContext(
            IoDispatcher2.instance,
            metadataTask
        ) as Boolean
        // The metadata-updated file is preferred when it exists; otherwise the overlay output in
        // tempFile becomes the final file.
        if (updated && metadataFile.exists()) {
            metadataFile.renameTo(outputFile)
            tempFile.delete()
        } else {
            tempFile.renameTo(outputFile)
        }
        return outputFile
    }

    /**
     * The watermark is hidden only when canExport is true and the stored flag, keyed by user id
     * when signed in, is true; every other case returns true.
     */
    suspend fun shouldShowWatermark(): Boolean {
        val exportAllowed = AvatarListLoader.first(canExport) as Boolean
        var show = true
        if (exportAllowed) {
            val user = AuthManager.currentUser
            // Per-user key when signed in
            val key = if (user?.userId != null) {
                StringUtils.concat(user.userId, "/VideoExportRemovalConfigForVipUser.TalkingPhoto")
            } else {
                "VideoExportRemovalConfigForVipUser.TalkingPhoto"
            }
            if (MmkvPrefs.get(key, false) as Boolean) {
                show = false
            }
        }
        return show
    }

    override
    /**
     * Cancelling scope stops running coroutines, and the exporter held in job is also cancelled
     * before the reference is dropped.
     */
    fun destroy() {
        CoroutineScopesKt.cancelScope(scope, null)
        job?.exporter?.cancel()
        job = null
    }

    override
    fun getConfig(): DialogHost {
        return events
    }

    override
    fun getWatermarkState(): py5 {
        return watermarkRemoveEnabled
    }

    /**
     * Returns false whenever canExport is true, so the user toggle in watermarkRemoveEnabled
     * matters only when it is false.
     */
    suspend fun shouldRemoveWatermark(): Boolean {
        if (AvatarListLoader.first(canExport) as Boolean) {
            return false
        }
        return AvatarListLoader.first(watermarkRemoveEnabled) as Boolean
    }

    override
    fun getErrorState(): py5 {
        return isExporting
    }

    override
    fun getClickState(): py5 {
        return progress
    }

    override
    /**
     * Starts the save coroutine on scope, so it is cancelled if destroy runs first.
     */
    fun pause(context: Context) {
        val saveCoroutine = SaveVideoToGalleryContinuation(
            this,
            context,
            null
        )
        CoroutineStarter.launch(scope, null, saveCoroutine, 3)
    }

    override
    fun getImpressionState(): py5 {
        return sourceInfo
    }

    override
    /**
     * Toggles watermarkRemoveEnabled. The click event is logged only when switching from false to
     * true, with a preset key built from the reported media type and params.
     */
    fun release() {
        val flow = this.watermarkRemoveEnabled
        val enabled = flow.value as Boolean
        val newValue = !enabled
        if (!enabled) {
            val click = TalkingPhotoWatermarkRemoveClick(
                AnalyticsTracker.presetKey(
                    sourceInfo.value as MediaType2?,
                    sourceOptions.value as ExportParams?
                )
            )
            EventLogger.log(click)
            EventReporter.report(click, TalkingPhotoWatermarkRemoveClick::class.java)
        }
        flow.m(null, newValue)
    }

    override
    fun getNativeState(): py5 {
        return canExport
    }

    override
    fun getInterstitialState(): py5 {
        return photoPath
    }

    override
    fun getRewardState(): py5 {
        return audioPath
    }

    override
    fun getSplashState(): py5 {
        return avatarId
    }
}
