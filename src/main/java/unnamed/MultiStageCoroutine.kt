/*
 * Suspend stages for a video-editing app: loading academy tabs, validating and converting an
 * imported video, sharing one task per key, copying one byte stream into two, opening stored
 * videos for preview, turning a speech-recognition result into an editing project, polling for a
 * sales script, and building a grouped catalog. Each stage reports back either by writing Compose
 * state or view-model state, or by running an action object on Dispatchers.Main through
 * withContext. The stages share no state with one another, and each returns early at its first
 * failed step, so any later step may assume the earlier ones succeeded.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateAsrActivity
import com.rennovel.vlogger.android.shoppinghost.video.HostVideoFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Holds no fields, so every call depends only on its arguments and the singletons it reads.
 */
object MultiStageCoroutine {

    // Loads the academy tabs and banners, then decides whether the first-time guide is shown.
    suspend fun loadAcademy(
        tabStates: MutableState<Map<String, Any>>,
        environment: AcademyEnvironment,
        repository: AcademyRepository,
        banners: MutableState<List<Any?>>,
        showGuide: MutableState<Boolean>
    ) {
        // Every tab is set to loading before the fetch, and the whole map is replaced again on
        // success or failure, so no tab stays in the loading state once the fetch returns.
        tabStates.value = AcademyTabs.all.associate { it.key to AcademyTabLoading }
        // A missing user or key, or any exception while reading the session, yields a null token;
        // the content is still requested with that null token.
        val token = runCatching {
            val user = UserSession.currentUser
            val key = AppSession.current.key
            val credentials = if (user != null && key != null) {
                AcademyCredentials(user.userId, key, user.token)
            } else {
                null
            }
            credentials?.token
        }.getOrNull()
        val result = runCatching { repository.loadContent(token) }
        result.fold(
            onSuccess = { content ->
                banners.value = content.banners
                tabStates.value = AcademyTabs.all.associate { tab ->
                    val key = tab.key
                    val sections = content.sections
                    // Tab keys other than these four get an empty list and show as loaded with
                    // nothing in them.
                    val videos = when (key) {
                        "tutorials" -> sections.tutorials.items
                        "works" -> sections.works.items
                        "hits" -> sections.hits.items
                        "qa" -> sections.qa.items
                        else -> emptyList()
                    }
                    // Only videos meant for this client ("sdai") and not of display type 2 are listed.
                    val visible = videos.filter { video ->
                        val platforms = video.platforms
                        (platforms == null || platforms.split(",").contains("sdai")) && video.displayType != 2
                    }
                    // The platform list is split on commas without trimming, so "ios,sdai" keeps a
                    // video but "ios, sdai" drops it.
                    key to AcademyTabLoaded(visible)
                }
            },
            onFailure = { error ->
                tabStates.value = AcademyTabs.all.associate {
                    // An exception with a null message still produces an error state, using the
                    // fallback text.
                    it.key to AcademyTabError(error.message ?: "load failed")
                }
            }
        )
        // Mode 0 is private mode; the guide shows while "fte_seen" is absent or false, and this
        // method only reads the flag, never sets it.
        showGuide.value = !environment.context
            .getSharedPreferences("academy_kmp_prefs", 0)
            .getBoolean("fte_seen", false)
    }

    // Validates a picked video, transcoding it first when the original is not accepted.
    suspend fun importVideo(context: Context, uri: Uri, loading: MutableState<Boolean>) {
        val allowedTypes = ImportLimits.formats
        // The loading flag covers only the probe, not validation or conversion.
        loading.value = true
        val info = MediaProbe.readVideoInfo(MediaMetadataRetriever(), context, uri)
        loading.value = false
        if (info == null) {
            withContext(Dispatchers.Main, ContextNoticeAction(context, 0))
            return
        }
        // Conversion starts only when the original passes this check; any problem with the
        // original is shown and the import stops.
        val problem = VideoValidator.validate(info, context, allowedTypes, 24)
        if (problem != null) {
            withContext(Dispatchers.Main, ContextMessageAction(context, problem, 0))
            return
        }
        // The context must be an ImportHostActivity, otherwise this cast throws.
        val result = VideoTranscoder.convert(uri, TranscodeProgressHandler(context as ImportHostActivity))
        when (result) {
            is TranscodeSuccess -> {
                // The converted output is probed again and checked with a different limit argument
                // (8 instead of 24) before it is handed on.
                val convertedInfo = MediaProbe.readVideoInfo(MediaMetadataRetriever(), context, result.uri)
                if (convertedInfo != null) {
                    val convertedProblem = VideoValidator.validate(convertedInfo, context, allowedTypes, 8)
                    if (convertedProblem != null) {
                        withContext(Dispatchers.Main, ContextMessageAction(context, convertedProblem, 1))
                        return
                    }
                    withContext(Dispatchers.Main, PickedMediaAction(result, context, 17))
                    return
                }
                // Reached when the converted file cannot be probed.
                withContext(Dispatchers.Main, ContextNoticeAction(context, 1))
            }
            // A cancelled or failed conversion ends silently, with no message.
            TranscodeCancelled, TranscodeFailed -> Unit
        }
    }

    // Shares one running task per key; a cancelled task is replaced by a new one.
    suspend fun awaitSharedTask(
        scope: CoroutineScope,
        registry: SharedTaskRegistry,
        key: String,
        block: suspend () -> Any?
    ): Any? {
        val mutex = registry.mutex
        // The lookup and insert happen under one lock, so two callers with the same key cannot
        // both start a task.
        val task = mutex.withLock {
            var existing = registry.tasks[key]
            // In kotlinx.coroutines a job that failed also reports isCancelled, so a failed task
            // is replaced as well, while a task that completed normally is kept and its result is
            // returned to every later caller.
            if (existing == null || existing.isCancelled) {
                existing = scope.async { block() }
                registry.tasks[key] = existing
            }
            existing
        }
        // Awaiting outside the lock keeps other keys from being blocked; the task runs in the
        // given scope, so cancelling one waiting caller does not stop it.
        return task.await()
    }

    // Copies everything read from the source into both outputs.
    suspend fun copyToBoth(source: ByteInput, first: ByteOutput, second: ByteOutput) {
        try {
            // Copying continues while the source is open and at least one output still accepts
            // writes.
            while (!source.isClosedForRead() && (!first.isClosedForWrite() || !second.isClosedForWrite())) {
                // Each pass takes up to 4096 bytes, and both outputs are written from chunk.peek()
                // of the same chunk.
                readChunk(source, 4096L).use { chunk ->
                    try {
                        writeChunk(first, chunk.peek())
                        writeChunk(second, chunk.peek())
                    } catch (cause: Throwable) {
                        // A write failure cancels the source and closes both outputs with the same
                        // cause, which also ends the loop.
                        source.cancel(cause)
                        closeWithCause(first, cause)
                        closeWithCause(second, cause)
                    }
                }
            }
            // A source that closed with an error rethrows it here, so the outer handler closes
            // both outputs with that cause.
            source.closedCause()?.let { throw it }
        } catch (cause: Throwable) {
            closeWithCause(first, cause)
            closeWithCause(second, cause)
        } finally {
            // Runs on every exit path, so both outputs are flushed and closed exactly here.
            first.flushAndClose()
            second.flushAndClose()
        }
    }

    suspend fun openBackgroundVideo(
        request: BackgroundTaskRequest,
        context: Context,
        navigator: PreviewNavigator,
        callback: PreviewCallback
    ) {
        // Without a signed-in user nothing happens, not even the preview.
        val user = UserSession.currentUser ?: return
        val tasks = BackgroundVideoStore.loadTasks(user)
        // An id with no stored task skips the checks but still opens the preview.
        val task = tasks.firstOrNull { it.id == request.id }
        if (task != null) {
            // An edited copy is looked for as "edited_video.mp4" in the task file's directory.
            var editedFile: File? = File(BackgroundVideoStore.taskFile(task.id).parentFile, "edited_video.mp4")
            if (!editedFile!!.exists()) {
                editedFile = null
            }
            // expireAt is in seconds; for example, 1_700_000_000 becomes 1_700_000_000_000 ms
            // before it is compared with the current time.
            val expireAtMillis = task.expireAt?.times(1000L)
            // Without a local copy an expired video can no longer be opened.
            if (editedFile == null && expireAtMillis != null && expireAtMillis < Delays.now().time) {
                withContext(Dispatchers.Main, ContextNoticeAction(context, 5))
                return
            }
            // The new-flag is cleared and stored before the preview opens, so the task counts as
            // new only once.
            if (task.isNew == true) {
                task.isNew = false
                updateTask(BackgroundVideoStore.dao(), task)
            }
        }
        withContext(Dispatchers.Main, PreviewLaunchAction(navigator, context, callback, 1))
    }

    suspend fun packagingPreviewStage(
        request: HostVideoRequest,
        navigator: PreviewNavigator,
        context: Context,
        callback: PreviewCallback
    ) {
        val record = TaskRepository.records.findRecord(request.id)
        // A missing record still opens the preview, with a different selector argument and no
        // source.
        if (record == null) {
            withContext(Dispatchers.Main, PreviewLaunchAction(navigator, context, callback, 3))
            return
        }
        val projectFile = HostVideoFiles.resolve(record)
        // The duration is multiplied to milliseconds and compared with the current time, in the
        // same way as the expiry check above.
        val durationMillis = record.duration?.times(1000L)
        // Without a local copy an expired video can no longer be opened.
        if (projectFile == null && durationMillis != null && durationMillis < Delays.now().time) {
            withContext(Dispatchers.Main, ContextNoticeAction(context, 7))
            return
        }
        // The cleared flag is saved before the source is chosen.
        if (record.remoteOnly == true) {
            record.remoteOnly = false
            TaskRepository.markRemote(record)
        }
        // The source is chosen in this order: a local file named by extra, then a stream when URL,
        // asset id and poster are all present, then a pending job, otherwise none.
        val source: HostVideoSource? = if (record.extra != null) {
            val owner = record.user
            val userId = owner?.userId
            val local = if (owner != null && userId != null) {
                // localName must be non-null when extra is set, or this throws.
                val dir = ProjectFiles.localDir(userId, record.localName!!)
                File(dir, record.extra!!)
            } else {
                null
            }
            LocalHostVideo(Uri.fromFile(local).toString())
        } else {
            val streamUrl = record.streamUrl
            val assetId = record.assetId
            val posterUrl = record.posterUrl
            if (streamUrl != null && assetId != null && posterUrl != null) {
                StreamHostVideo(streamUrl, assetId, posterUrl)
            } else {
                val jobId = record.jobId
                val pendingAssetId = record.assetId
                if (jobId != null && pendingAssetId != null) {
                    // A job with no status is passed on as "Holding".
                    PendingHostVideo(jobId, pendingAssetId, record.jobStatus ?: "Holding")
                } else {
                    null
                }
            }
        }
        withContext(Dispatchers.Main, SourcePreviewAction(context, request, source, 26))
    }

    suspend fun waitForAsrResult(
        taskId: String,
        packagingTemplate: PackagingTemplateAsrActivity,
        templateInfo: TemplateInfo,
        projectIdArg: String,
        resultLocation: String,
        projectSource: String
    ) {
        // The download and parse run on IO; any failure in this chain cancels the view model's
        // task and returns.
        val asrResult = withContext(
            Dispatchers.IO,
            AsrProjectTask(packagingTemplate, resultLocation, taskId, 1)
        ) as AsrResult?
        if (asrResult == null) {
            Logs.failure(
                "ASR \u7ed3\u679c\u4e0b\u8f7d\u6216\u89e3\u6790\u5931\u8d25\uff1ataskId=",
                taskId,
                "packaging_template_asr"
            )
            packagingTemplate.viewModel?.cancelTask()
            return
        }
        Logs.progress("ASR \u7ed3\u679c\u89e3\u6790\u6210\u529f\uff1ataskId=", taskId, "packaging_template_asr")
        // A project id kept from an earlier run is reused, so a repeated call does not create a
        // second project.
        var projectId = packagingTemplate.lastProjectId
        if (projectId == null) {
            projectId = withContext(
                Dispatchers.IO,
                AsrProjectTask(packagingTemplate, projectSource, taskId, 0)
            ) as Long?
        }
        if (projectId == null) {
            Logs.failure(
                "ASR \u540e\u521b\u5efa\u5de5\u7a0b\u5931\u8d25\uff1ataskId=",
                taskId,
                "packaging_template_asr"
            )
            packagingTemplate.viewModel?.cancelTask()
            return
        }
        // The id is stored only after it is known to be non-null.
        packagingTemplate.lastProjectId = projectId
        Log.d("packaging_template_asr", "\u5de5\u7a0b\u5df2\u51c6\u5907\uff1aprojectId=$projectId taskId=$taskId")
        // The result must be written into the project before the editor opens.
        val written = withContext(
            Dispatchers.IO,
            AsrWriteTask(packagingTemplate, projectId, asrResult, 24)
        ) as Boolean
        if (!written) {
            Log.w(
                "packaging_template_asr",
                "ASR \u7ed3\u679c\u5199\u5165\u5de5\u7a0b\u5931\u8d25\uff1aprojectId=$projectId"
            )
            packagingTemplate.viewModel?.cancelTask()
            return
        }
        Log.d(
            "packaging_template_asr",
            "ASR \u7ed3\u679c\u5df2\u5199\u5165\u5de5\u7a0b\uff0c\u51c6\u5907\u8fdb\u5165\u7f16\u8f91\u9875\u5e76\u590d\u7528\u4efb\u52a1\uff1aprojectId=$projectId taskId=$taskId"
        )
        // The template is registered before the player starts and before this activity finishes.
        TemplateRegistry.add(PendingTemplate(templateInfo, taskId, projectIdArg))
        VideoPlayerActivity.launch(packagingTemplate, projectId, "video_packaging_template_library", null)
        packagingTemplate.finish()
    }

    // Generates a sales script, served from the cache when possible, otherwise polled once a second.
    suspend fun runTaskPoll(scope: CoroutineScope, viewModel: SalesScriptViewModel, option: Int?) {
        val api = viewModel.api
        val scriptCache = viewModel.scriptCache
        val scriptState = viewModel.scriptState
        // Only the first value of the current-source flow is used.
        val source = viewModel.videoRepository.currentSource().firstOrNull()
        if (source == null) {
            scriptState.value = ScriptFailed
            return
        }
        val request = runCatching { viewModel.buildScriptRequest(option, source) }.getOrNull()
        if (request == null) {
            scriptState.value = ScriptFailed
            return
        }
        // The key is built from source and option, the same key used when a finished script is
        // stored below.
        val cached = scriptCache.get(SalesScriptViewModel.scriptCacheKey(source, option))
        if (cached != null) {
            ModuleLogger.log(LogModule.SaleAnchor, "generate script from cache.")
            scriptState.value = ScriptReady(cached)
            return
        }
        val created = api.value.service().submitScriptTask(request)
        // Only a Success result carries a task id; any other response ends as failed.
        val taskId = ((if (created is Success) created.value else null) as ScriptTaskCreated?)?.taskId
        if (taskId == null) {
            scriptState.value = ScriptFailed
            return
        }
        while (true) {
            // Polling stops silently when the scope is no longer active, leaving the state
            // unchanged.
            if (!scope.isActive) {
                return
            }
            val task = api.value.service().queryStatus(taskId)
            if (task is Success) {
                val taskResult = task.value as ScriptTaskStatus
                val text = taskResult.text
                // Status ordinal 0 means done and is cached, 2 means failed, and any other ordinal
                // polls again one second later.
                when (taskResult.status.ordinal) {
                    0 -> {
                        // Text must be non-null when the status is done.
                        scriptState.value = ScriptReady(text!!)
                        scriptCache.put(SalesScriptViewModel.scriptCacheKey(source, option), text)
                        return
                    }
                    2 -> {
                        scriptState.value = ScriptFailed
                        return
                    }
                }
                delay(1000L)
            }
            // A failed status query ends the loop and sets the failed state.
            if (task is Failure) {
                break
            }
        }
        scriptState.value = ScriptFailed
    }

    suspend fun loadCatalog(scope: CoroutineScope, viewModel: CatalogViewModel) {
        val device = runCatching { DeviceDescriptor(DeviceEnvironment.current) }.getOrNull()
        // The name is "android" whenever the descriptor can be built, and null when building it
        // throws.
        val platformName = if (device != null) "android" else null
        val platform = when (platformName) {
            "ios" -> ClientPlatform.IOS
            "android" -> ClientPlatform.ANDROID
            else -> null
        }
        val profile = runCatching { viewModel.profileSource.currentProfile() }.getOrNull()
        // A missing profile leaves an empty id.
        viewModel.profileId = profile?.id ?: ""
        // Profile settings are fetched in parallel with the entries and awaited before the content
        // is built, so settings are set even when the entries fail.
        val settingsTask = scope.async(block = ProfileSyncTask(profile, viewModel))
        val entries = runCatching { viewModel.repository.loadEntries() }
        viewModel.settings = settingsTask.await() as ProfileSettings
        // A failure to load the entries becomes CatalogError and replaces only the content field.
        val content = entries.fold(
            onSuccess = { list ->
                val groups = list
                    .filter { !PlatformFilter.excludes(it.platforms, platform) }
                    .filter { !it.title.isNullOrBlank() }
                    .groupBy { it.groupIndex ?: 0 }
                    .map { (index, groupEntries) ->
                        val groupTitle = groupEntries.firstNotNullOfOrNull { it.groupTitle } ?: ""
                        // Entries whose group index is null join group 0; the group title is the
                        // first non-null title among them, otherwise empty.
                        val items = groupEntries.map { entry ->
                            CatalogItem(
                                entry.order ?: 0,
                                entry.title ?: "",
                                entry.description ?: "",
                                entry.imageUrl ?: "",
                                entry.link ?: ""
                            )
                        }
                        // Missing item fields default to 0 or an empty string.
                        CatalogGroup(index, groupTitle, items)
                    }
                    .sortedWith(GroupOrderComparator(26))
                if (groups.isEmpty()) CatalogEmpty else CatalogLoaded(groups)
            },
            onFailure = { CatalogError }
        )
        // update copies the current state, so fields other than content keep their values.
        viewModel.uiState.update { it.copy(content = content) }
    }
}
