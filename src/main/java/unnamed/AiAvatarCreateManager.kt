/*
 * Uploads a recorded video and the audio extracted from it, submits an avatar-creation request,
 * and then either opens the generation screen or emits a shortage-dialog event. It finishes by
 * reporting a tracking click with the video's duration, closest aspect ratio and closest
 * resolution. init rejects empty names and overlapping runs with an atomic flag, then launches
 * runCreateAvatar on a main-thread scope. Observers read upload progress through getErrorFlow and
 * dialog data through getEventFlow. Uploaded URLs are cached per recording file, so a repeated
 * attempt skips uploads that already finished.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarPointInsufficientInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarPoints
import com.rennovel.vlogger.android.aiavatar.AiAvatarTimesInsufficientInfo
import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase.AiAvatarGenerateRetryRequest
import com.rennovel.vlogger.android.aiavatar.avatargenerate.view.AiAvatarGenerateLoopActivity
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarCreateNowClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.abs

class AiAvatarCreateManager : ViewModelContract {
    override fun getStateFlow(): Flow<Boolean> = isCreating
    override fun getErrorFlow(): Flow<ProgressUpdate?> = progressState
    override fun getEventFlow(): Flow<Any> = eventChannel

    /**
     * Shared by the creation job and the fire-and-forget launches in onStop and attachContext;
     * destroy cancels all of them at once.
     */
    private val scope: CoroutineScope = MainScope()
    private var createJob: Job? = null
    private val apiService by LazyFactory.inject(ApiProvider::class.java)
    private val dataRepository = SerializerRegistry()

    private val repository by lazy {
        TaggedFactory()
    }
    private val videoFrom = MutableStateFlow<VideoSource?>(null)
    private val isCreating = MutableStateFlow(false)
    private val progressState = MutableStateFlow<ProgressUpdate?>(null)
    /**
     * With replay 0, an event emitted while nothing is collecting is lost; the one-slot buffer
     * lets emit return without waiting for a slow collector.
     */
    private val eventChannel = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1)

    /**
     * True from a successful compareAndSet in init until the launched job ends, whether it
     * finishes, throws or is cancelled.
     */
    private val inFlight = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun init(context: Context, name: String) {
        if (name.isEmpty()) {
            ToastHelper.show(
                context,
                R.string.general_please_input_the_name_of_digital_human
            )
            return
        }
        // The check and the set happen as one atomic step, so two quick calls cannot both start a
        // creation.
        if (!inFlight.compareAndSet(false, true)) {
            Logger5.d(LogTag3.tag, "startCreateAvatar ignored: another creation is in flight")
            return
        }

        // The handle is kept so onStart can cancel this run without cancelling the whole scope.
        createJob = scope.launch {
            try {
                runCreateAvatar(context, name)
            } finally {
                inFlight.set(false)
            }
        }
    }

    suspend fun runCreateAvatar(context: Context, name: String) {
        // Falls back to FREE when there is no current user info or the resolver yields null.
        val vipType = ConfigHolder.userInfo.current()?.let { VipTypeResolver.resolve(it) } ?: VipType.FREE

        // The same result is handed to both the video and the audio upload.
        val audioBuffer = repository.fetchServiceResult()

        val avatarDir = File(RecorderApp.instance.applicationContext.filesDir, "ai_avatar")
        if (!avatarDir.exists()) {
            avatarDir.mkdirs()
        }
        val videoFile = File(avatarDir, "recordVideo.mp4")

        // A missing recording ends the run with a toast before any progress state is published.
        if (!videoFile.exists()) {
            ToastHelper.show(context, R.string.general_video_file_does_not_exist)
            return
        }

        // Previously uploaded URLs for this recording are reused
        var videoUrl: String? = FileResultCache.getCachedValue(UploadKind.Video, videoFile)

        // The audio look-up is also keyed by the video file, because the audio is derived from
        // that recording.
        var audioUrl: String? = FileResultCache.getCachedValue(UploadKind.Audio, videoFile)

        if (videoUrl == null) {
            // Progress starts at 0 before the upload; the callback then replaces it with each
            // fraction the upload reports.
            progressState.value = ProgressUpdate(UploadStage.UploadingVideo, 0.0f)
            val videoProgress = UploadProgress()
            val onVideoProgress: (Float) -> Unit = { progress ->
                videoProgress.value = progress
                progressState.value = ProgressUpdate(UploadStage.UploadingVideo, progress)
            }
            // An exception from the upload propagates out of runCreateAvatar and ends the job; the
            // finally in init still clears inFlight.
            videoUrl = coroutineScope {
                repository.uploadFile(UploadKind.Video, videoFile, audioBuffer, onVideoProgress)
            }
            // The URL is stored with the current time, so the next attempt on the same file finds
            // it.
            FileResultCache.cache[FileResultCache.buildCacheKey(UploadKind.Video, videoFile)] = CachedUploadUrl(videoUrl, System.currentTimeMillis())
        }

        if (audioUrl == null) {
            // A null fraction marks a step with no measurable progress.
            progressState.value = ProgressUpdate(UploadStage.ExtractingAudio, null)
            val audioFile = extractAudio(context, videoFile)
            // Returning here leaves the video URL cached, so a retry only has to redo the audio.
            if (audioFile == null || !audioFile.exists()) {
                Toast.makeText(context, "音频提取失败", Toast.LENGTH_SHORT).show()
                return
            }

            progressState.value = ProgressUpdate(UploadStage.UploadingAudio, 0.0f)
            val audioProgress = UploadProgress()
            val onAudioProgress: (Float) -> Unit = { progress ->
                audioProgress.value = progress
                progressState.value = ProgressUpdate(UploadStage.UploadingAudio, progress)
            }
            audioUrl = coroutineScope {
                repository.uploadFile(UploadKind.Audio, audioFile, audioBuffer, onAudioProgress)
            }
            // The audio URL is cached under the source video file
            FileResultCache.cache[FileResultCache.buildCacheKey(UploadKind.Audio, videoFile)] = CachedUploadUrl(audioUrl, System.currentTimeMillis())
        }

        Logger5.d(LogTag3.tag, "videoFile: ${videoFile.path}")

        // Any failure reading points gives 0; the value is only used in the SVIP branch of the
        // dialog.
        val remainPoint = runCatching {
            PointRepository.fetchRemainingPoints()
        }.getOrNull() ?: 0

        // Each path keeps only the URL's path without its leading slash; for example, a path of
        // "/dir/clip.mp4" becomes "dir/clip.mp4". A URL without a path leaves the field null.
        val retryInfo = AiAvatarGenerateRetryRequest(
            avatarName = name,
            originalVideoBucket = "cnvb-tmp",
            originalVideoPath = Uri.parse(videoUrl).path?.substring(1),
            originalAudioBucket = "cnvb-tmp",
            originalAudioPath = Uri.parse(audioUrl).path?.substring(1),
        )
        Logger5.d(LogTag3.tag, "retryInfo: $retryInfo")

        progressState.value = ProgressUpdate(UploadStage.Submitting, null)


        // Copies retryInfo field by field, so the request and the extras passed to the generation
        // screen describe the same uploads.
        val createReq = AiAvatarCreateRequest(
            avatarName = retryInfo.avatarName,
            originalVideoBucket = retryInfo.originalVideoBucket,
            originalVideoPath = retryInfo.originalVideoPath,
            originalAudioBucket = retryInfo.originalAudioBucket,
            originalAudioPath = retryInfo.originalAudioPath
        )
        Logger5.d(LogTag3.tag, "AiAvatarCreateRequest: $createReq")

        val result = (apiService as TaggedFactory).avatarApi().createAvatar(createReq)
        // The video source defaults to Record when setListener was never called.
        if (result is SuccessResult5) {
            val avatarId = result.data.avatarId
            val intent = Intent(
                context, AiAvatarGenerateLoopActivity::class.java
            )
            intent.putExtra("avatarId", avatarId)
            intent.putExtra("retryInfo", retryInfo)
            intent.putExtra("videoFrom", videoFrom.value ?: VideoSource.Record)
            context.startActivity(intent)
        }
        // Errors other than code 104 are only logged, and the run goes on to the tracking report.
        if (result is ApiError) {
            Logger5.d(LogTag3.tag, "createAiAvatar networkError: ${result.error}")
            if (result.error.code() == 104) {
                isCreating.value = false
                // SVIP users get point data (remaining points and next reset day) and no times
                // data; FREE and VIP users get times data with the configured total, defaulting to
                // 0; any other tier gets neither.
                val data2 = AiAvatarEquityInsufficientDialogInfo(
                    vipType = vipType, stage = CreateAvatarStage.CREATE_AVATAR,
                    sData = if (vipType == VipType.SVIP) {
                        AiAvatarPointInsufficientInfo(
                            remainPoint = remainPoint,
                            nextDay = AiAvatarPoints.nextResetDay()
                        )
                    } else {
                        null
                    },
                    data3 = if (vipType == VipType.FREE || vipType == VipType.VIP) {
                        AiAvatarTimesInsufficientInfo(
                            totalNum = ConfigHolder.avatarCreateTimes.current() ?: 0
                        )
                    } else {
                        null
                    }
                )
                eventChannel.emit(data2)
            }
        }

        // Runs whatever the create result was; the metadata read happens on the IO dispatcher, and
        // any failure yields null, which skips the report.
        val videoMeta = runCatching {
            withContext(Dispatchers.IO) {
                VideoMetaReader.readRecordedVideo()
            }
        }.getOrNull()
        if (videoMeta != null) {
            val page = CreateTracking.page
            // The click is only reported when a tracking page has been set.
            if (page != null) {
                val width = videoMeta.width
                val height = videoMeta.height
                val sourceId = CreateTracking.source?.id
                val pageId = page.id
                val avatarName = retryInfo.avatarName
                // Closest standard aspect ratio of the recorded video
                val ratio = if (width != null && height != null) {
                    val ratios = mapOf(
                        "9_16" to 0.5625f,
                        "16_9" to 1.7777778f,
                        "1_1" to 1.0f,
                        "3_4" to 0.75f,
                        "4_3" to 1.3333334f,
                        "6_7" to 0.85714287f,
                        "7_6" to 1.1666666f
                    )
                    // For example, 1080×1920 gives 0.5625, which matches "9_16" exactly, and
                    // 720×960 gives 0.75, "3_4". A zero height makes the ratio infinite or NaN, so
                    // no difference beats the start value and the result stays "".
                    val actualRatio = width.toFloat() / height
                    var minDiff = Float.MAX_VALUE
                    var closest = ""
                    for ((key, value) in ratios) {
                        val diff = abs(actualRatio - value)
                        // The strict comparison keeps the earlier map entry on a tie; mapOf keeps
                        // insertion order.
                        if (diff < minDiff) {
                            minDiff = diff
                            closest = key
                        }
                    }
                    closest
                } else {
                    null
                }
                // Closest standard resolution by pixel count
                val resolution = if (width != null && height != null) {
                    val resolutions = listOf(
                        Triple(1920, 1080, "1080P"),
                        Triple(1280, 720, "720P"),
                        Triple(640, 360, "360P")
                    )
                    // Multiplying as Long keeps the pixel product from overflowing Int.
                    val pixels = width.toLong() * height
                    var minDiff = Long.MAX_VALUE
                    var closest = ""
                    for ((resWidth, resHeight, label) in resolutions) {
                        // Example: 960×540 is 518,400 pixels, which is 288,000 from 360P, 403,200
                        // from 720P and 1,555,200 from 1080P, so the label is "360P".
                        val diff = abs(pixels - resWidth.toLong() * resHeight)
                        if (diff < minDiff) {
                            closest = label
                            minDiff = diff
                        }
                    }
                    closest
                } else {
                    null
                }
                val click = AIAvatarCreateNowClick(
                    videoMeta.duration ?: 0L,
                    sourceId,
                    pageId,
                    avatarName,
                    ratio,
                    resolution
                )
                BiReporter.report(click)
                // The same click object goes to both the BI reporter and the event logger.
                EventLogger.log(click, AIAvatarCreateNowClick::class.java)
            }
        }
    }

    suspend fun extractAudio(context: Context, file: File): File? {
        return try {
            withContext(Dispatchers.IO) {
                // Any Throwable from extraction gives null, which the caller treats as a failed
                // extraction.
                AudioExtractor.extract(context, file)
            }
        } catch (_: Throwable) {
            null
        }
    }

    override fun destroy() {
        // Cancels the creation job and any pending report or save launched on this scope.
        scope.cancel()
    }

    override fun onStart() {
        Logger5.d(LogTag3.tag, "cancelCreateAvatar")
        // Cancels only the current creation; the finally block in init then clears inFlight, so a
        // later init can start again.
        createJob?.cancel()
    }

    override fun onStop() {
        scope.launch {
            // Launched and not awaited, so onStop returns at once.
            RetentionReporter.reportRetention()
        }
    }

    override fun attachContext(context: Context) {
        scope.launch {
            ScreenRecordingStore.saveScreenRecording(context)
        }
    }

    override fun setListener(mode: VideoSource) {
        // The stored source is read only when a successful create builds the intent for the
        // generation screen.
        videoFrom.value = mode
    }
}
