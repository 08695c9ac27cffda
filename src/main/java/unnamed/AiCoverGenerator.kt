/*
 * Builds the inputs for an AI cover generation, records the project and task, and opens the
 * loading screen. Audio is extracted from a picked video and uploaded. A cover image is taken from
 * a video frame or an album image, cropped, normalized and uploaded, and a reference image is
 * uploaded for reference-type requests. submitGeneration takes these prepared results as
 * PreparedCreateInputs, so the preparation steps run before it. The class shares the job handles,
 * cachedCover and the state flow across its methods, and creating it starts a quota sync and logs
 * a page visit.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.rennovel.vlogger.android.aicover.AiCoverLoadingActivity
import com.rennovel.vlogger.android.bi.AICoverEditPageVisit
import com.rennovel.vlogger.android.bi.AICoverGenerateCreateEvent
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Per-screen UI state lives in state. Background work runs in scope, whose SupervisorJob keeps one
 * failing child from cancelling its siblings.
 */
class AiCoverGenerator(
    val input: AiCoverSelectRoutePayload,
    val deps: AiCoverSelectCoverDependencies,
) {
    /**
     * selectCoverSource joins this job when the same video is requested while it is still active.
     */
    var uploadJob: Job? = null
    var prepareJob: Job? = null
    /**
     * Replaced by launchSyncJob, and cancelled with the others in awaitJobs.
     */
    var syncJob: Job? = null
    /**
     * selectCoverSource compares this with the requested video to decide whether to wait for
     * uploadJob first.
     */
    var lastSource: PickedVideo? = null
    var retryCount: Int = 0
    /**
     * Holds the most recently prepared audio. Asking for the same video again returns it without a
     * new extraction or upload, and the match relies on PickedVideo equality.
     */
    var cachedCover: PreparedAudio? = null

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The quota and points fields start as null, and the cost per generation starts at 5 points.
     */
    val state = MutableStateFlow(
        AiCoverSelectCoverSubmitUiState(
            isSubmitting = false,
            feedbackMessage = null,
            isFeedbackError = false,
            audioPreparationState = AudioPreparationIdle,
            remainingFreeCount = null,
            availablePoints = null,
            freeGenerateCoverCount = null,
            vipGenerateCoverCountPerDay = null,
            svipGenerateCoverCountPerDay = null,
            modelPointPerTimes = 5,
            membershipTier = MembershipTier.FREE,
        ),
    )
    /**
     * This is the same flow instance as state, so an update through either name is seen through
     * both.
     */
    val stateAlias: MutableStateFlow<AiCoverSelectCoverSubmitUiState> = state

    /**
     * Built on each read, so every audio upload gets its own random object path.
     */
    val storageFolder: OssUploadTarget get() = buildStoragePath(folder = "audios", extension = "aac")

    /**
     * This runs after scope and state are initialized, because Kotlin initializes
     * properties and init blocks in declaration order.
     */
    init {
        // Starts the quota sync before the visit event is logged.
        launchSyncJob()
        val visit = AICoverEditPageVisit(
            input.sourceType.toEntryFrom(),
            input.templateId,
            input.templateName,
        )
        AnalyticsLogger.track(visit)
        BiEventLogger.log(visit, AICoverEditPageVisit::class.java)
    }

    fun launchSyncJob() {
        val quotaSource = deps.quotaSource
        // Cancelling the previous sync first leaves at most one sync launched by this method. The
        // old job is not joined.
        syncJob?.cancel()
        syncJob = scope.launch { quotaSource.syncQuota(this@AiCoverGenerator) }
    }

    // Builds "ai_cover/<env>/<userId>/<folder>/<id>.<extension>".
    fun buildStoragePath(folder: String, extension: String): OssUploadTarget {
        // Every server environment other than PROD writes under the dev storage prefix.
        val storageEnv = when (ApiConfig.environment) {
            ServerEnvironment.PROD -> StorageEnvironment.PROD
            else -> StorageEnvironment.DEV
        }
        val envPath: String = when (storageEnv) {
            StorageEnvironment.DEV -> "dev"
            StorageEnvironment.PROD -> "prod"
        }

        val userId = deps.session.userId()
        // A new id is drawn on every call, so two calls with the same folder still give different
        // object keys.
        val uuid = deps.uuidProvider.randomId()
        val path = "ai_cover/${envPath}/$userId/$folder/$uuid.$extension"
        return OssUploadTarget(path)
    }

    /**
     * Cancels each job and waits for it to finish, in order, before moving to the next one. A null
     * job is skipped.
     */
    suspend fun awaitJobs() {
        prepareJob?.cancelAndJoin()
        uploadJob?.cancelAndJoin()
        syncJob?.cancelAndJoin()
    }

    suspend fun submitGeneration(
        request: AiCoverGenerateRequest,
        imageTask: CoverImageTask,
        prepared: PreparedCreateInputs,
    ) {
        val createdAt = deps.serverClock.now()
        // The random 64-bit value is read as unsigned and written in hex, so the id has up to 16
        // digits and never a minus sign. For example, -1 becomes "ffffffffffffffff".
        val taskId = Random.nextLong().toULong().toString(16)
        val quality = request.quality
        val video = request.video
        val userId = deps.session.userId()
        val sourceType = request.sourceType
        // The request value wins, then the route input, then the picked video's own field. The
        // same order applies to the path on the next line.
        val videoId = request.videoId ?: input.videoId ?: video.id
        val videoPath = request.videoPath ?: input.videoPath ?: video.path
        val frame = prepared.frame
        val framePath = frame.localFilePath
        val frameUpload = frame.upload
        val audioPath = prepared.audio.localFilePath
        val popular = prepared.popularImage
        val coverSource = request.coverSource
        val isAlbum = coverSource == CoverSource.ALBUM_IMAGE

        val record = AiCoverProjectRecord()
        record.projectId = taskId
        record.userId = userId
        record.createdAt = createdAt
        record.updatedAt = createdAt
        record.sourceType = sourceType.value
        record.quality = quality.value
        record.videoId = videoId
        record.videoPath = videoPath
        record.framePath = framePath
        record.audioPath = audioPath
        record.templateId = request.templateId
        record.templateName = request.templateName
        record.popularImagePath = popular?.localFilePath
        // The bucket is set only when the reference image was actually uploaded. Otherwise the
        // bucket and the key are both null.
        record.popularImageBucket = if (popular?.upload != null) "cnvb-tmp" else null
        record.popularImageKey = popular?.upload?.key
        record.coverSource = coverSource.value
        // For album covers, the normalized cropped frame also serves as the album image. Its
        // upload key fills the album key.
        record.albumImagePath = if (isAlbum) framePath else null
        record.albumImageBucket = if (isAlbum) "cnvb-tmp" else null
        record.albumImageKey = if (isAlbum) frameUpload.key else null
        // The project record is saved before the task row is inserted, so the task refers to a
        // project that already exists.
        record.save(deps.projectStore.database.db)

        // The task starts as QUEUED and links the image task id to the new project id. The frame
        // and audio keys both point at the same temporary bucket.
        deps.taskRepository.insert(
            AiCoverTask(
                imageTask.id,
                taskId,
                null,
                createdAt,
                createdAt,
                TaskStatus.QUEUED,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                sourceType,
                quality,
                "cnvb-tmp",
                frameUpload.key,
                "cnvb-tmp",
                prepared.audio.upload.key,
                request.templateId,
                request.templateName,
                if (popular?.upload != null) "cnvb-tmp" else null,
                popular?.upload?.key,
                null,
                null,
            ),
        )

        val event = AICoverGenerateCreateEvent(
            sourceType.toEntryFrom(),
            request.templateId,
            request.templateName,
            taskId,
            quality?.value,
            video.durationSeconds,
            coverSource.value,
            input.songName,
            input.songPosition,
        )
        AnalyticsLogger.track(event)
        BiEventLogger.log(event, AICoverGenerateCreateEvent::class.java)

        // Each submission uses up one free generation, with a floor of zero. For example, 1
        // becomes 0 and 0 stays 0, while a count that is not yet known stays null.
        state.update { current ->
            current.copy(remainingFreeCount = current.remainingFreeCount?.let { max(it - 1, 0) })
        }

        val imageTaskId = imageTask.id
        // The cast throws if the navigator is not a ContextNavigator, which happens after the
        // record and task have already been written.
        val navigator = deps.navigator as ContextNavigator
        AppLog.info(
            LogCategory.App,
            "\ud83d\udcca AiCoverLoading: open projectId=%s imageTaskId=%s",
            taskId,
            imageTaskId,
        )
        val context = navigator.context
        val intent = Intent(context, AiCoverLoadingActivity::class.java)
        intent.putExtra("extra_ai_cover_loading_project_id", taskId)
        intent.putExtra("extra_ai_cover_loading_image_task_id", imageTaskId)
        // The entry source is always passed as "unknown", whatever the request's sourceType is.
        intent.putExtra("extra_ai_cover_loading_entry_source", "unknown")
        context.startActivity(intent)
    }

    suspend fun uploadCoverSource(video: PickedVideo, target: OssUploadTarget): PreparedAudio {
        val extractor = deps.audioExtractor
        // Extraction runs on the IO dispatcher. The upload then runs in the caller's context, with
        // a fresh id.
        val extracted = withContext(Dispatchers.IO) { extractor.extractAudio(video) }
        val upload = deps.ossFileUploader.upload(extracted.path, target, deps.uuidProvider.randomId())
        return PreparedAudio(video, extracted.path, upload)
    }

    suspend fun prepareVideoFrames(
        request: AiCoverGenerateRequest,
    ): PreparedFrame {
        // Each branch yields a source path and the extracted frame. An album image has no frame,
        // so PreparedFrame.frame is null for it.
        val (sourcePath, frame) = when (request.coverSource) {
            CoverSource.VIDEO_FRAME -> {
                val extractor = deps.frameExtractor
                val video = request.video
                val positionMs = request.framePositionMs
                // Keep the frame position inside the video when its duration is known.
                val clampedMs = video.durationSeconds
                    ?.takeIf { duration ->
                        !duration.isNaN() && duration != Double.POSITIVE_INFINITY && duration > 0.0
                    }
                    ?.let { duration ->
                        positionMs.coerceIn(0L, ((duration * 1000.0).toLong() - 1L).coerceAtLeast(0L))
                    }
                    ?: positionMs.coerceAtLeast(0L)
                // For example, a 10.0 s video with a requested position of 12000 ms is clamped to
                // 9999 ms, which becomes 9.999 s. A NaN, infinite or non-positive duration only
                // clamps negative positions up to 0.
                val seconds = clampedMs / 1000.0
                val extracted = withContext(Dispatchers.IO) { extractor.extractFrame(video, seconds) }
                extracted.path to extracted
            }
            CoverSource.ALBUM_IMAGE -> {
                // An album cover without an image path fails here, before any file work starts.
                val albumPath = request.albumImage?.path
                    ?: throw MessageIllegalStateException("\u7f3a\u5c11\u76f8\u518c\u5c01\u9762\u56fe\u7247")
                val normalizer = deps.imageNormalizer
                val mediaInput = MediaInput(albumPath, MediaKind.IMAGE)
                val normalized = withContext(Dispatchers.IO) { normalizer.normalize(mediaInput) }
                normalized.path to null
            }
        }

        // Cropping applies to both sources. An album image is normalized once as IMAGE and then
        // again as VIDEO_FRAME after the crop.
        val croppedPath = cropCover(sourcePath, request.cropRect)
        val normalizer = deps.imageNormalizer
        val frameInput = MediaInput(croppedPath, MediaKind.VIDEO_FRAME)
        val normalized = withContext(Dispatchers.IO) { normalizer.normalize(frameInput) }
        val uploadTarget = buildStoragePath(folder = "video_frames", extension = "jpeg")
        val upload = deps.ossFileUploader.upload(normalized.path, uploadTarget, deps.uuidProvider.randomId())
        val localFile = normalized.path

        return PreparedFrame(frame = frame,
            localFilePath = localFile,
            upload = upload)
    }

    suspend fun uploadPopularImage(request: AiCoverGenerateRequest): PreparedPopularImage? {
        // Only REFERENCE requests carry a popular image. Every other source type gets null, and
        // the project then stores no popular image fields.
        if (request.sourceType != AiCoverSourceType.REFERENCE) {
            return null
        }
        val referencePath = request.referenceImage?.path
            ?: throw MessageIllegalStateException("\u7f3a\u5c11\u7206\u6b3e\u53c2\u8003\u56fe")
        val normalizer = deps.imageNormalizer
        val mediaInput = MediaInput(referencePath, MediaKind.IMAGE)
        val popular = withContext(Dispatchers.IO) { normalizer.normalize(mediaInput) }
        val uploadTarget = buildStoragePath(folder = "popular_images", extension = "jpeg")
        val upload = deps.ossFileUploader.upload(popular.path, uploadTarget, deps.uuidProvider.randomId())
        val localFile = popular.path

        return PreparedPopularImage(localFilePath = localFile,
            upload = upload)
    }

    suspend fun cropCover(originalPath: String, rect: CropRect): String {
        // Without a cropper there is no output directory, so the uncropped source path is returned
        // unchanged.
        val cropper = deps.imageCropper ?: return originalPath

        val result: CropResult = run {
            // A file that cannot be decoded becomes a CropFailure, which is then raised as an
            // exception below.
            val original = BitmapFactory.decodeFile(originalPath)
                ?: return@run CropFailure("Unable to decode source image.", null)
            // The crop rect is given as fractions of the image size. For example, with a 1000 px
            // wide image, left 0.25 and width 0.9 give left 250, and the width is cut from 900 to
            // 750 so the crop stays inside the image. Clamping left to at most width - 1 keeps at
            // least one column available.
            val left = (rect.left * original.width).roundToInt().coerceIn(0, max(original.width - 1, 0))
            val top = (rect.top * original.height).roundToInt().coerceIn(0, max(original.height - 1, 0))
            val width = (rect.width * original.width).roundToInt().coerceAtLeast(1)
                .coerceAtMost(original.width - left)
            val height = (rect.height * original.height).roundToInt().coerceAtLeast(1)
                .coerceAtMost(original.height - top)
            runCatching<CropResult> {
                val cropped = Bitmap.createBitmap(original, left, top, width, height)
                // Each crop is written under a random name in the cropper's directory as a JPEG at
                // quality 95, so earlier crops are not overwritten.
                val output = File(cropper.file, "ai_cover_crop_${UUID.randomUUID()}.jpg")
                FileOutputStream(output).use { stream ->
                    cropped.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                    stream.flush()
                }
                // Both bitmaps are recycled only after the JPEG has been written. On failure, only
                // the decoded original is recycled.
                cropped.recycle()
                original.recycle()
                CropSuccess(output.absolutePath)
            }.getOrElse { error ->
                original.recycle()
                CropFailure(error.message, error)
            }
        }

        // Failures surface as MessageIllegalStateException. The message falls back to a fixed text
        // when the error had none.
        return when (result) {
            is CropSuccess -> result.path
            is CropFailure -> throw MessageIllegalStateException(
                result.message ?: "\u5c01\u9762\u88c1\u526a\u5931\u8d25",
            )
        }
    }

    suspend fun selectCoverSource(video: PickedVideo): PreparedAudio {
        // If an upload for this same video is still running, waiting for it lets the cache check
        // below pick up its result instead of starting a duplicate upload.
        if (video == lastSource && uploadJob?.isActive == true) {
            uploadJob?.join()
        }

        cachedCover?.takeIf { prepared -> prepared.video == video }?.let { prepared -> return prepared }

        // Reading storageFolder builds a new random audio path each time.
        val prepared = uploadCoverSource(video, storageFolder)
        cachedCover = prepared
        // The UI is marked ready with both the local file path and the uploaded key.
        state.update { current ->
            current.copy(
                audioPreparationState = AudioPreparationReady(prepared.localFilePath, prepared.upload.key),
            )
        }
        return prepared
    }

    fun showError(message: String) {
        // Sets an error message only. isSubmitting and the other fields keep their current values.
        state.update { current ->
            current.copy(feedbackMessage = message, isFeedbackError = true)
        }
    }
}
