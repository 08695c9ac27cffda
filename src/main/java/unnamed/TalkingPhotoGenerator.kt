/*
 * Collects a user's talking-photo choices and turns them into a server-side generation task. The
 * UI writes its selections through the select and set methods into state flows. generate launches
 * submit on a main-thread scope. submit reads each selection once, validates it, uploads the image
 * and any audio while reporting progress, creates the task, then stores the project and optionally
 * a reusable copy of the image. Failed creates and failed retries both go to showErrorDialog,
 * which prices the request and emits a dialog description on the events flow. destroy cancels the
 * scope, and that cancellation also cancels any upload in flight.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoConvertPopupShow
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoInsufficientCoinPopupShow
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoProjectCreateEvent
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo
import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoGenerateState
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoErrorDialogInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each piece of UI state lives in its own flow. The accessor methods return that same mutable
 * object typed as read-only, so code holding it can cast it back and write to it, as submit does
 * with submittingFlow.
 */
class TalkingPhotoGenerator : TalkingPhotoViewModelContract {
    companion object {
        /**
         * Fixes the kind to Audio, so the object lands in the "audios" folder. It returns null
         * instead of throwing when the upload reports an error.
         */
        suspend fun uploadAudio(credentials: OssCredentials, file: File, onProgress: (Float) -> Unit): String? {
            return uploadFile(MediaKind.Audio, credentials, file, onProgress)
        }

        // Uploads the file to OSS under talking_photo/<appId>/<userId>/<kind>/<md5> and resumes with its url
        suspend fun uploadFile(
            kind: MediaKind,
            credentials: OssCredentials,
            file: File,
            onProgress: (Float) -> Unit
        ): String? = suspendCancellableCoroutine { cont ->
            val userId = UserSession.user?.userId ?: "unknown"
            val md5Encoded = Base64Alphabets.encode(MD5.md5(file.path))
            val appId = ApiConfig.appId
            val suffix = when (kind) {
                MediaKind.Image -> "images"
                MediaKind.Audio -> "audios"
            }
            val uploadFolder = "talking_photo/$appId/$userId/$suffix/$md5Encoded"
            Logger.debug(TalkingPhotoViewModelContract.logTag, "getUploadFolder: $uploadFolder")
            // The three credential fields are force-unwrapped inside the
            // suspendCancellableCoroutine block. If any of them is null, the suspended call fails
            // with a NullPointerException rather than resuming with null.
            val ossClient = OssResumableUpload(
                2,
                "cnvb-tmp",
                credentials.accessKeyId!!,
                credentials.accessKeySecret!!,
                credentials.securityToken!!,
                uploadFolder
            )
            // prepareUpload receives three callbacks: progress, failure and success. The failure
            // callback logs the error and resumes with null, so callers only have to test the
            // result for null.
            ossClient.prepareUpload(
                File(file.path),
                { fraction: Float -> onProgress(fraction) },
                { error: Throwable?, _: Any? ->
                    Logger.warn(TalkingPhotoViewModelContract.logTag, "uploadFile failed: $error")
                    cont.resume(null)
                },
                { url: String? -> cont.resume(url) },
                null
            )
            // If the calling coroutine is cancelled, for example by destroy cancelling the scope,
            // the transfer is cancelled too, and the continuation is not resumed by it.
            cont.invokeOnCancellation { ossClient.cancelUpload() }
            // The upload starts only after the callbacks and the cancellation hook are in place.
            // The coroutine stays suspended until the success or failure callback resumes it.
            ossClient.executeUpload()
        }
    }

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failing launch does not
     * cancel the others. generate, retryTask and setVoiceDuration all launch here.
     */
    private val scope = MainScope()

    /**
     * The repository is built on first use, which is the first credential fetch, create or retry.
     */
    private val generateService = lazy { NetworkRepository() }

    /**
     * Only the TextToSpeech path sets this to true. generate's finally block always sets it back
     * to false.
     */
    private val submitting = MutableStateFlow(false)

    /**
     * Becomes Uploading only after validation passes, and goes back to NONE in generate's finally
     * block.
     */
    private val generateState = MutableStateFlow(TalkingPhotoGenerateState.NONE)

    private val styleMode = MutableStateFlow<TalkingPhotoStyle?>(null)

    /**
     * A null mode is treated as Fast both by submit and by the length limit.
     */
    private val generateMode = MutableStateFlow<GenerateMode?>(null)

    /**
     * A null image makes submit return silently, before any state changes.
     */
    private val imageInfo = MutableStateFlow<TalkingPhotoImageSelectInfo?>(null)

    private val selectedTimbre = MutableStateFlow<AudioTimbreInfo?>(null)

    /**
     * Holds a fraction from 0 to 1. The image upload fills all of it for TTS, or the first half
     * when audio follows, and the audio upload fills the second half.
     */
    private val progress = MutableStateFlow(0.0f)

    /**
     * Created with no replay and no buffer. emit suspends until every current collector has taken
     * the value, and a dialog emitted with no collector is lost.
     */
    private val events = MutableSharedFlow<TalkingPhotoErrorDialogInfo>()

    /**
     * submit reads this for TTS validation and for the timbre id and speed it sends.
     */
    private val timbreInfo = MutableStateFlow<AudioTimbreInfo?>(null)

    /**
     * Only needed for AudioFileUpload; TTS submissions ignore it.
     */
    private val audioInfo = MutableStateFlow<TalkingPhotoAudioSelectInfo?>(null)

    override fun setTimbre(info: AudioTimbreInfo?) {
        timbreInfo.value = info
    }

    override fun timbreFlow(): Flow<AudioTimbreInfo?> {
        return timbreInfo
    }

    /**
     * The launched work only logs the two values, so nothing is stored.
     */
    override fun setVoiceDuration(s: String?, duration: Duration?) {
        scope.launch {
            doSetVoiceDuration(s, duration)
        }
    }

    override fun generateFlow(): Flow<TalkingPhotoStyle?> {
        return styleMode
    }

    override fun selectAudio(info: TalkingPhotoAudioSelectInfo?) {
        audioInfo.value = info
    }

    /**
     * The finally block runs whether submit returns early, finishes, throws or is cancelled. Each
     * attempt therefore ends with submitting false and the state back at NONE.
     */
    override fun generate(context: Context, way: TalkingPhotoGenerateWay, s: String?) {
        scope.launch {
            try {
                submit(context, way, s)
            } finally {
                submitting.value = false
                generateState.value = TalkingPhotoGenerateState.NONE
            }
        }
    }

    /**
     * submit casts this back to MutableStateFlow, which works only because it returns the same
     * object.
     */
    override fun submittingFlow(): StateFlow<Boolean> = submitting

    override fun errorDialogFlow(): Flow<TalkingPhotoErrorDialogInfo> = events

    override fun generateStateFlow(): Flow<TalkingPhotoGenerateState> = generateState

    override fun progressFlow(): Flow<Float> = progress

    /**
     * After cancelling, generate and retryTask get already-cancelled jobs and their bodies do not
     * run.
     */
    override fun destroy() {
        scope.cancel()
    }

    /**
     * Loads the saved project, rebuilds style, mode and way from their stored raw values, and asks
     * the server to retry the stored task id. A missing project, an empty task id, or an
     * unrecognised style or way ends the call without contacting the server.
     */
    suspend fun doRetryTask(context: Context, dbId: String) {
        val entity = ScriptApi.projectDao.findById(dbId)
        if (entity == null) {
            Logger.warn(TalkingPhotoViewModelContract.logTag, "doRetryTask: projectItem is null, dbId = $dbId")
            return
        }
        val taskId = entity.taskId
        if (taskId == null || taskId.isEmpty()) {
            Logger.warn(TalkingPhotoViewModelContract.logTag, "doRetryTask: taskId is null or empty, dbId = $dbId")
            return
        }
        val mode = TalkingPhotoStyle.parse(entity.styleMode)
        if (mode == null) {
            return
        }
        // May be null for unknown stored values. It is only used on the failure path, where it
        // falls back to Fast.
        val presetMode = GenerateMode.parsePreset(entity.generateMode)
        // Any stored value other than the two known raw values ends the retry.
        val way = when (entity.generateWay) {
            TalkingPhotoGenerateWay.TextToSpeech.rawValue -> TalkingPhotoGenerateWay.TextToSpeech
            TalkingPhotoGenerateWay.AudioFileUpload.rawValue -> TalkingPhotoGenerateWay.AudioFileUpload
            else -> return
        }
        // The balance is read before the retry so a failure dialog can show remaining coins. A
        // fetch that throws leaves the balance at 0.
        var remaining = 0
        val balance = runCatching { CoinBalanceRepository.fetchBalance() }.getOrNull()
        if (balance != null) {
            remaining = balance
        }
        // Only ApiSuccess and ApiFailure are handled. Any other result type ends the call without
        // updating anything.
        val result = generateService.value.taskApi().retryTask(taskId)
        if (result is ApiSuccess) {
            // The loaded entity is rewritten in place with its status set back to preprocessing.
            entity.status = "preprocessing"
            ScriptApi.updateProject(entity)
            return
        }
        if (result is ApiFailure) {
            val retryMode = presetMode ?: GenerateMode.Fast
            val script = entity.script
            val durationMs = entity.audioDurationMs
            // The stored audio duration only matters when there is no script, because
            // showErrorDialog prices by script length first.
            val duration = if (durationMs != null) {
                durationMs.toDuration(DurationUnit.MILLISECONDS)
            } else {
                null
            }
            showErrorDialog(context, result, mode, retryMode, remaining, script, duration)
        }
    }

    /**
     * Reads each selection once with first(), which returns the current value of a StateFlow at
     * once. Changes the UI makes during the uploads do not affect this submission.
     */
    suspend fun submit(context: Context, way: TalkingPhotoGenerateWay, s: String?) {
        ActionTracker.record(TrackedAction.GENERATE)
        val user = UserSession.user ?: return
        val styleValue = styleMode.first() ?: return
        val mode = generateMode.first() ?: GenerateMode.Fast
        val selectedImage = imageInfo.first() ?: return
        val timbre = timbreInfo.first()
        val selectedAudio = audioInfo.first()
        val membership = MembershipStore.membership.value as MembershipInfo?
        val vipType = membership?.let { UserVipResolver.resolve(it) } ?: VipType.FREE

        // A null script counts as length 0. With a 301-character script, Flagship shows the limit
        // toast and returns, while Fast or Pro continue because their limit is 900.
        val scriptLength = s?.length ?: 0
        if (scriptLength > (if (mode == GenerateMode.Flagship) 300 else 900)) {
            ToastUtils.showText(
                context,
                context.getString(
                    R.string.talking_photo_text_exceed_the_limit,
                    if (mode == GenerateMode.Flagship) 300 else 900
                )
            )
            return
        }
        Logger.debug(
            TalkingPhotoViewModelContract.logTag,
            "doSubmit: currentUser = $user, styleMode = $styleValue, generateMode = $mode"
        )
        Logger.debug(
            TalkingPhotoViewModelContract.logTag,
            "imageInfo = $selectedImage, selectedAudioTimbreId = $timbre, localAudioInfo = $selectedAudio"
        )
        // TTS needs a non-empty script and a timbre. Upload needs a selected audio. The timbre
        // check reads timbreInfo again instead of using the snapshot taken above.
        when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> {
                if (s == null || s.isEmpty()) {
                    Toast.makeText(context, R.string.general_please_enter_the_script, Toast.LENGTH_SHORT).show()
                    return
                }
                if (timbreInfo.firstOrNull() == null) {
                    Toast.makeText(context, R.string.general_please_select_the_timbre, Toast.LENGTH_SHORT).show()
                    return
                }
            }
            TalkingPhotoGenerateWay.AudioFileUpload -> {
                if (selectedAudio == null) {
                    Toast.makeText(context, R.string.general_please_select_the_audio, Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }

        // Every early return above this point leaves generateState at NONE and progress untouched.
        generateState.emit(TalkingPhotoGenerateState.Uploading)
        // submitting is raised only for TextToSpeech, so UI bound to it does not react to audio
        // uploads.
        when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> {
                (submittingFlow() as MutableStateFlow<Boolean>).emit(true)
            }
            else -> {}
        }

        // One set of credentials serves both the image upload and the audio upload.
        val credentials = generateService.value.fetchOssCredentials()
        val isLocalImage = selectedImage.localImageUri != null
        val localImageUri = selectedImage.localImageUri
        val localImageFile = if (localImageUri == null) {
            null
        } else {
            // The URI content is copied into a cache file because the uploader and the later
            // copies need a real File. The copy is made even when a remote url will be used
            // instead.
            UriFiles.copyToFile(context, localImageUri, TalkingPhotoViewModelContract.createImageCacheFile(context))
        }

        val remoteUrl = selectedImage.remoteUrl
        // A non-empty remoteUrl wins, and the local file is uploaded only when there is no remote
        // url.
        val imageUrl = if (remoteUrl != null && remoteUrl.isNotEmpty()) {
            selectedImage.remoteUrl
        } else if (localImageFile == null) {
            null
        } else {
            // For audio submissions the image fraction is halved, so 0.6 uploaded shows as 0.3.
            uploadFile(MediaKind.Image, credentials, localImageFile) { uploaded: Float ->
                progress.value = when (way) {
                    TalkingPhotoGenerateWay.TextToSpeech -> uploaded
                    TalkingPhotoGenerateWay.AudioFileUpload -> uploaded * 0.5f
                }
            }
        }
        // Reached when the upload failed or when neither a remote url nor a local file exists.
        // Returning here leaves no task and no saved project.
        if (imageUrl == null) {
            Logger.warn(
                TalkingPhotoViewModelContract.logTag,
                "imageUrl is null, please check the image info: $selectedImage"
            )
            return
        }
        // Image upload takes the whole bar for TTS, half of it when audio still has to be uploaded
        progress.emit(
            when (way) {
                TalkingPhotoGenerateWay.TextToSpeech -> 1.0f
                TalkingPhotoGenerateWay.AudioFileUpload -> 0.5f
            }
        )

        val audioUrl = when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> null
            TalkingPhotoGenerateWay.AudioFileUpload -> if (selectedAudio != null) {
                // Maps the audio fraction into the second half of the bar, so 0.4 uploaded shows
                // as 0.7.
                uploadAudio(credentials, selectedAudio.localFile) { uploaded: Float ->
                    progress.value = 0.5f + uploaded * 0.5f
                }
            } else {
                null
            }
        }

        // A failed audio upload stops before any task is created.
        if (way == TalkingPhotoGenerateWay.AudioFileUpload && audioUrl == null) {
            Logger.warn(
                TalkingPhotoViewModelContract.logTag,
                "audioUrl is null, please check the audio info: $selectedAudio"
            )
            return
        }

        // Script length is estimated at five characters per second
        val estimatedDuration = when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> if (s != null) {
                // A 23-character script gives 23 / 5 = 4.6, which ceil rounds up to 5 seconds.
                // This value only feeds the analytics event.
                ceil(s.length / 5.0f).toInt().toDuration(DurationUnit.SECONDS)
            } else {
                null
            }
            TalkingPhotoGenerateWay.AudioFileUpload -> {
                val durationInMs = selectedAudio?.durationInMs
                if (durationInMs != null) {
                    durationInMs.toDuration(DurationUnit.MILLISECONDS)
                } else {
                    null
                }
            }
        }
        Logger.debug(TalkingPhotoViewModelContract.logTag, "calculateDuration = $estimatedDuration")
        // Progress reaches 1.0 once every upload is done, before the create request is sent.
        progress.emit(1.0f)
        Logger.debug(TalkingPhotoViewModelContract.logTag, "imageUrl = $imageUrl \n audioUrl = $audioUrl")

        // Only used if the create fails, to fill the error dialog. A failed fetch gives 0.
        val remaining = runCatching { CoinBalanceRepository.fetchBalance() }.getOrNull() ?: 0

        val styleName = when (styleValue) {
            TalkingPhotoStyle.Human -> "human"
            TalkingPhotoStyle.Anime -> "anime"
            TalkingPhotoStyle.Animal -> "animal"
        }
        // These mode names are what the server receives. Pro is sent as "vivid" and Fast as
        // "lite".
        val modeName = when (mode) {
            GenerateMode.Fast -> "lite"
            GenerateMode.Pro -> "vivid"
            GenerateMode.Flagship -> "flagship"
        }
        val timbreId = when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> timbre?.timbreId
            TalkingPhotoGenerateWay.AudioFileUpload -> null
        }
        val speed = when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> timbre?.speed?.toDouble()
            TalkingPhotoGenerateWay.AudioFileUpload -> null
        }
        val text = when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> s
            TalkingPhotoGenerateWay.AudioFileUpload -> null
        }
        val audioPath = when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> null
            TalkingPhotoGenerateWay.AudioFileUpload -> if (audioUrl != null) {
                // The request carries object paths, not full urls. A url whose path is /a/b
                // becomes "a/b".
                Uri.parse(audioUrl)?.path?.substring(1)
            } else {
                null
            }
        }
        // inWholeSeconds truncates, so 12,900 ms is sent as 12.
        val audioSeconds = when (way) {
            TalkingPhotoGenerateWay.AudioFileUpload -> {
                val durationInMs = selectedAudio?.durationInMs
                durationInMs?.toDuration(DurationUnit.MILLISECONDS)?.inWholeSeconds
            }
            TalkingPhotoGenerateWay.TextToSpeech -> null
        }
        // Falls back to the same bucket name that uploadFile writes to.
        val bucket = selectedImage.ossBucket ?: "cnvb-tmp"
        val imagePath = Uri.parse(imageUrl).path?.substring(1)
        val request = CreateTaskRequest(styleName, modeName, timbreId, text, audioPath, audioSeconds, bucket, imagePath, speed)
        Logger.debug(TalkingPhotoViewModelContract.logTag, "create request: $request")

        val result = generateService.value.createTask(request)
        // On ApiFailure the dialog is priced with the script or the selected audio's duration. Any
        // other result type returns without a dialog.
        val taskId = when (result) {
            is ApiSuccess -> (result.data as CreateTaskResponse).taskId
            is ApiFailure -> {
                val durationInMs = selectedAudio?.durationInMs
                val audioDuration = if (durationInMs != null) {
                    durationInMs.toDuration(DurationUnit.MILLISECONDS)
                } else {
                    null
                }
                showErrorDialog(context, result, styleValue, mode, remaining, s, audioDuration)
                null
            }
            else -> return
        }
        // A missing task id stops before analytics, saving and navigation.
        if (taskId == null || taskId.isEmpty()) {
            return
        }

        // Images with a remote url count as "preset", and all others as "user_upload".
        val imageSource = if (!selectedImage.remoteUrl.isNullOrEmpty()) "preset" else "user_upload"
        val audioSourceName = when (way) {
            TalkingPhotoGenerateWay.TextToSpeech -> "tts"
            // For uploads, a null selection gives an empty name, Record gives "audiorecord", and
            // every other source gives "upload".
            TalkingPhotoGenerateWay.AudioFileUpload -> when (selectedAudio?.audioSource) {
                null -> ""
                AudioSource.Record -> "audiorecord"
                else -> "upload"
            }
        }
        val event = TalkingPhotoProjectCreateEvent.create(
            taskId,
            styleValue,
            mode,
            imageSource,
            audioSourceName,
            s ?: "",
            timbre?.timbreId ?: "",
            timbre?.groupName,
            estimatedDuration,
            timbre?.speed
        )
        Logger.debug(TalkingPhotoViewModelContract.logTag, "TalkingPhotoProjectCreateEvent = $event")
        // The same event goes to both BiReporter and AnalyticsLogger.
        BiReporter.report(event)
        AnalyticsLogger.log(event, TalkingPhotoProjectCreateEvent::class.java)

        val projectDao = ProjectDatabase.projectDao()
        val projectEntity = TalkingPhotoProjectEntity()
        projectEntity.taskId = taskId
        val titlePrefix = ProjectNames.prefix(styleValue, mode)
        // The title is the prefix followed by month-day and hour:minute in the device locale.
        val dateFormatter: DateFormat = SimpleDateFormat("MMdd-HH:mm", Locale.getDefault())
        val createdAt = System.currentTimeMillis()
        projectEntity.title = "$titlePrefix-${dateFormatter.format(Date(createdAt))}"
        projectEntity.user = user
        projectEntity.status = "preprocessing"
        projectEntity.styleMode = styleValue.rawValue
        projectEntity.generateMode = mode.rawValue
        projectEntity.generateWay = way.rawValue
        projectEntity.script = s
        projectEntity.audioDurationMs = selectedAudio?.durationInMs
        // createdAt and updatedAt each read the clock again, so they can differ by a few
        // milliseconds from the time used in the title.
        projectEntity.createdAt = System.currentTimeMillis()
        projectEntity.updatedAt = System.currentTimeMillis()
        // Only images chosen from a local URI are copied into the project. Remote selections store
        // their url instead.
        if (isLocalImage) {
            if (localImageFile != null) {
                // Keep a copy of the local image under talkingPhoto/<userId>/<taskId>/images
                val userId: String = user.userId
                val filesDir = RecorderApp.instance.applicationContext.filesDir
                val rootDir = File(filesDir, "talkingPhoto")
                if (!rootDir.exists()) {
                    rootDir.mkdirs()
                }
                val userDir = File(rootDir, userId)
                if (!userDir.exists()) {
                    userDir.mkdirs()
                }
                val projectDir = File(userDir, taskId)
                val imagesDir = File(projectDir, "images")
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs()
                }
                // The file name is the current millisecond plus the original extension. copyTo
                // without overwrite fails if a file with that name already exists.
                val fileName = "${System.currentTimeMillis()}.${localImageFile.extension}"
                val target = File(imagesDir, fileName)
                localImageFile.copyTo(target)
                // The stored path is relative to imagesDir, so it is just the file name. Readers
                // must rebuild the directory from the user id and task id.
                projectEntity.localImagePath = target.relativeTo(imagesDir).path
            }
        } else {
            projectEntity.remoteImageUrl = imageUrl
        }
        // The project is saved before the recent-image copy, so a failure in that copy still
        // leaves the project recorded.
        projectDao.saveProject(projectEntity)

        // Skipped when the selection opts out, or when there is no local file because the
        // selection is remote-only.
        if (!selectedImage.ignoreCacheToLocal && localImageFile != null) {
            // Remember the uploaded image under talkingPhoto/<userId>/images for later reuse
            val userId: String = user.userId
            val filesDir = RecorderApp.instance.applicationContext.filesDir
            val rootDir = File(filesDir, "talkingPhoto")
            if (!rootDir.exists()) {
                rootDir.mkdirs()
            }
            val userDir = File(rootDir, userId)
            if (!userDir.exists()) {
                userDir.mkdirs()
            }
            val imagesDir = File(userDir, "images")
            if (!imagesDir.exists()) {
                imagesDir.mkdirs()
            }
            val fileName = "${System.currentTimeMillis()}.${localImageFile.extension}"
            val target = File(imagesDir, fileName)
            localImageFile.copyTo(target)
            val recentImage = RecentImageEntity()
            recentImage.user = user
            recentImage.styleMode = styleValue.rawValue
            recentImage.imagePath = target.relativeTo(imagesDir).path
            recentImage.createdAt = System.currentTimeMillis()
            RecentImageRepository.save(recentImage)
        }

        // Only the success path reaches here. It shows a toast, notifies event-bus listeners, then
        // opens the dashboard page.
        ToastUtils.showRes(context, R.string.talking_photo_generate_task_submitted_successfully)
        AppEventBus.instance.post { it.onTaskSubmitted() }
        DashboardActivity.openTargetPage(context, 2, 1, 3)
    }

    override fun selectGenerateMode(mode: GenerateMode?) {
        generateMode.value = mode
    }

    /**
     * Estimates the cost of the failed request, subtracts the free allowance and the coin balance
     * to get a shortfall, and maps the error code to a dialog kind by membership. It then emits
     * the matching dialog data on events, or shows a toast for unhandled codes.
     */
    suspend fun showErrorDialog(
        context: Context,
        failure: ApiFailure,
        styleValue: TalkingPhotoStyle,
        mode: GenerateMode,
        remaining: Int,
        s: String?,
        duration: Duration?
    ) {
        val error = failure.error
        val membership = MembershipStore.membership.value as MembershipInfo?
        val vipType = membership?.let { UserVipResolver.resolve(it) } ?: VipType.FREE
        val pricing = TalkingPhotoPricing.config ?: PricingTable.DEFAULT
        // The script wins over the passed duration, and a 23-character script gives 5 seconds.
        // With neither, the duration is zero, so the required coins drop to zero for Fast and
        // Flagship and to the base price alone for Pro.
        val estimatedDuration = if (s != null) {
            ceil(s.length / 5.0).toInt().toDuration(DurationUnit.SECONDS)
        } else if (duration != null) {
            duration
        } else {
            Duration.ZERO
        }
        val costTable = TalkingPhotoPricing.config ?: PricingTable.DEFAULT
        // Only Pro adds a base price. For example, 10 seconds at 2 per second plus a base of 20
        // gives 40 coins.
        val requiredCoins = when (mode) {
            GenerateMode.Fast -> estimatedDuration.inWholeSeconds * costTable.fast.pricePerSecond
            GenerateMode.Pro -> estimatedDuration.inWholeSeconds * costTable.pro.pricePerSecond + costTable.pro.basePrice
            GenerateMode.Flagship -> estimatedDuration.inWholeSeconds * costTable.flagship.pricePerSecond
        }.toInt()
        val freeDuration = TalkingPhotoPricing.freeDuration(mode, vipType)
        val freeCount = TalkingPhotoPricing.freeCount(mode, vipType) ?: 0
        // Coins covered by the user's free allowance
        val freeCoins = when (mode) {
            // For example, 30 free seconds in Fast give 60 coins.
            GenerateMode.Fast -> freeDuration.inWholeSeconds.toInt() * 2
            GenerateMode.Pro -> when (vipType) {
                VipType.SVIP -> if (freeCount > 0) {
                    freeDuration.inWholeSeconds.toInt() * 2 + 60
                } else {
                    freeDuration.inWholeSeconds.toInt() * 2
                }
                else -> if (freeCount > 0) 20 else 0
            }
            GenerateMode.Flagship -> when (vipType) {
                VipType.SVIP -> freeDuration.inWholeSeconds.toInt() * 25
                else -> if (freeCount > 0) 125 else 0
            }
        }
        // Clamped at zero. With 40 required, 20 free and 5 remaining, the shortfall is 15.
        val shortfall = (requiredCoins - (freeCoins + remaining)).coerceAtLeast(0)
        val tier = when (mode) {
            GenerateMode.Fast -> ModelTier.FAST
            GenerateMode.Pro -> ModelTier.PRO
            GenerateMode.Flagship -> ModelTier.FLAGSHIP
        }
        // 104 means insufficient coins; non-SVIP users are told to convert (1221) or upgrade (1220)
        val errorCode = if (error.code == 104) {
            if (vipType == VipType.SVIP) {
                104
            } else if ((TalkingPhotoPricing.freeCount(mode, vipType) ?: Int.MAX_VALUE) > 0) {
                1221
            } else {
                1220
            }
        } else {
            error.code
        }
        // Codes 1220 and 1221 are also handled when the server sends them directly. Every other
        // code ends in a generic toast.
        when (errorCode) {
            104 -> {
                // The two booleans are false/false for 104, true/false for 1220 and false/true for
                // 1221. The same pair is passed to TalkingPhotoErrorDialogInfo.
                val coinShow = TalkingPhotoInsufficientCoinPopupShow.build(mode, styleValue, vipType, false, false)
                BiReporter.report(coinShow)
                AnalyticsLogger.log(coinShow, TalkingPhotoInsufficientCoinPopupShow::class.java)
                val dialogData = CoinDialogData(shortfall, remaining)
                events.emit(TalkingPhotoErrorDialogInfo(dialogData, vipType, styleValue, mode, false, false))
            }
            1220 -> {
                val convertShow = TalkingPhotoConvertPopupShow.create(vipType, styleValue, mode, 16)
                BiReporter.report(convertShow)
                AnalyticsLogger.log(convertShow, TalkingPhotoConvertPopupShow::class.java)
                val coinShow = TalkingPhotoInsufficientCoinPopupShow.build(mode, styleValue, vipType, true, false)
                BiReporter.report(coinShow)
                AnalyticsLogger.log(coinShow, TalkingPhotoInsufficientCoinPopupShow::class.java)
                // Reads the first value of the per-membership pair. Fast and SVIP always get 0.
                val planCoins = when (mode) {
                    GenerateMode.Fast -> 0
                    GenerateMode.Pro -> when (vipType) {
                        VipType.FREE -> pricing.pro.freeUser.first
                        VipType.SVIP -> 0
                        else -> pricing.pro.vipUser.first
                    }
                    GenerateMode.Flagship -> when (vipType) {
                        VipType.FREE -> pricing.flagship.freeUser.first
                        VipType.SVIP -> 0
                        else -> pricing.flagship.vipUser.first
                    }
                }
                // Only Pro has a limit in this dialog; every other mode passes 0.
                val limitValue = when (mode) {
                    GenerateMode.Pro -> pricing.pro.limit.first
                    else -> 0
                }
                val offer = CoinShop.currentOffer()
                val dialogData = UpgradeDialogData(shortfall, planCoins, tier, limitValue, offer)
                events.emit(TalkingPhotoErrorDialogInfo(dialogData, vipType, styleValue, mode, true, false))
            }
            1221 -> {
                val convertShow = TalkingPhotoConvertPopupShow.create(vipType, styleValue, mode, 8)
                BiReporter.report(convertShow)
                AnalyticsLogger.log(convertShow, TalkingPhotoConvertPopupShow::class.java)
                val coinShow = TalkingPhotoInsufficientCoinPopupShow.build(mode, styleValue, vipType, false, true)
                BiReporter.report(coinShow)
                AnalyticsLogger.log(coinShow, TalkingPhotoInsufficientCoinPopupShow::class.java)
                val durationSeconds = estimatedDuration.inWholeSeconds.toInt()
                // Fast takes its free duration from TalkingPhotoPricing, while Pro reads the
                // second value of its pair. Flagship always gets 0.
                val freeSeconds = when (mode) {
                    GenerateMode.Fast -> TalkingPhotoPricing.freeDuration(mode, vipType).inWholeSeconds.toInt()
                    GenerateMode.Pro -> when (vipType) {
                        VipType.FREE -> pricing.pro.freeUser.second
                        VipType.SVIP -> 0
                        else -> pricing.pro.vipUser.second
                    }
                    else -> 0
                }
                val planValue = when (mode) {
                    GenerateMode.Fast -> when (vipType) {
                        VipType.FREE -> pricing.fast.freeUser.first
                        VipType.SVIP -> 0
                        else -> pricing.fast.vipUser.first
                    }
                    GenerateMode.Pro -> when (vipType) {
                        VipType.FREE -> pricing.pro.freeUser.second
                        VipType.SVIP -> 0
                        else -> pricing.pro.vipUser.second
                    }
                    else -> 0
                }
                // Integer division truncates, so a limit of 150 gives 2 minutes.
                val limitMinutes = when (mode) {
                    GenerateMode.Fast -> pricing.fast.limit.first / 60
                    GenerateMode.Pro -> pricing.pro.limit.second / 60
                    GenerateMode.Flagship -> pricing.flagship.limit.first / 60
                }
                val offer = CoinShop.currentOffer()
                val dialogData = ConvertDialogData(shortfall, durationSeconds, freeSeconds, planValue, tier, limitMinutes, offer)
                events.emit(TalkingPhotoErrorDialogInfo(dialogData, vipType, styleValue, mode, false, true))
            }
            else -> {
                Toast.makeText(context, R.string.general_create_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only logs its arguments and stores nothing.
     */
    private suspend fun doSetVoiceDuration(s: String?, duration: Duration?) {
        Logger.debug(TalkingPhotoViewModelContract.logTag, "setVoiceDuration: $s $duration")
    }

    override fun selectedTimbreFlow(): Flow<AudioTimbreInfo?> = selectedTimbre

    override fun imageSelectFlow(): Flow<TalkingPhotoImageSelectInfo?> {
        return imageInfo
    }

    /**
     * Returns the launched Job so the caller can wait for the retry or cancel it.
     */
    override fun retryTask(context: Context, dbId: String): Job = scope.launch {
        doRetryTask(context, dbId)
    }

    override fun selectImage(info: TalkingPhotoImageSelectInfo?) {
        imageInfo.value = info
    }

    override fun selectStyle(styleValue: TalkingPhotoStyle?) {
        styleMode.value = styleValue
    }

    override fun generateModeFlow(): Flow<GenerateMode?> = generateMode

    override fun audioSelectFlow(): Flow<TalkingPhotoAudioSelectInfo?> {
        return audioInfo
    }
}
