/*
 * Runs one of several suspend jobs chosen by caseId: creating an AI cover task, pulling audio out
 * of a picked video, opening a local or cloud project, submitting sales or talking-photo
 * generation, renaming a project, turning snapshot reads into a flow, and streaming the animator
 * duration scale. Each public constructor places its arguments in the six untyped fields, and
 * invoke casts them back by case, so the constructor and the caseId must match. Flow cases 8 and
 * 11 take a FlowCollector as receiver; the others ignore it and return Unit, a File or null.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AICoverAdjustCreateEvent
import com.rennovel.vlogger.android.bi.Analytics
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay
import com.rennovel.vlogger.android.shoppinghost.video.editor.usecase.SalesVideoGenerateState
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay
import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoGenerateState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Several suspend blocks sharing one class; [caseId] selects the block that [invoke] runs.
 */
class GenerationCoroutine private constructor(
    private val caseId: Byte,
    private val target: Any?,
    private val source: Any?,
    private val payload: Any?,
    private val detail: Any?,
    private val subject: Any?
) {

    /**
     * Project-open constructor for cases 2 and 3: context becomes target, host becomes source,
     * listener becomes payload and the project becomes subject.
     */
    constructor(
        project: ProjectItem,
        context: Context,
        host: ProjectListHost,
        listener: ProjectClickListener,
        caseId: Byte
    ) : this(caseId, context, host, listener, null, project)

    /**
     * Cover constructor, always case 0: viewModel is target, params source, task payload and
     * prompt subject.
     */
    constructor(
        viewModel: CoverAdjustViewModel,
        params: CoverAdjustParams,
        task: CoverTask,
        prompt: String
    ) : this(0, viewModel, params, task, null, prompt)

    /**
     * Audio-extraction constructor for cases 1, 4 and 9: context is target, uri is source and
     * helper is payload, cast later to the importer or cache that the case expects.
     */
    constructor(context: Context, uri: Uri, helper: Any?, caseId: Byte) :
        this(caseId, context, uri, helper, null, null)

    /**
     * Used by cases 5 and 10: owner is the view model as target, context is source, way is payload
     * and name is detail.
     */
    constructor(owner: Any?, context: Context, way: Enum<*>, name: String, caseId: Byte) :
        this(caseId, owner, context, way, name, null)

    /**
     * Used by cases 6 and 7, which read the fields differently. Case 6 expects argument as a
     * Context and extra as a draft. Case 7 expects argument as a ProjectSummary and extra as a
     * Context.
     */
    constructor(owner: Any?, argument: Any?, text: String, extra: Any?, caseId: Byte) :
        this(caseId, owner, argument, extra, text, null)

    /**
     * Snapshot-flow constructor, always case 8; the block is stored in payload and re-run by
     * collectSnapshots.
     */
    constructor(block: Function0<*>) : this(8, null, null, block, null, null)

    /**
     * Settings-flow constructor, fixed at 11: observer is target, changes is source, context is
     * payload, resolver is detail and uri is subject.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        changes: Channel<*>,
        context: Context
    ) : this(11, observer, changes, context, resolver, uri)

    /**
     * Dispatches on caseId. Every id other than 0 through 10 falls into the else branch, which
     * casts the fields as the settings constructor set them.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val task = payload as CoverTask
                val viewModel = target as CoverAdjustViewModel
                val prompt = subject as String
                // Marks generation as running and hides the prompt panel before the request. Every
                // failure path below resets isGenerating.
                viewModel.uiState.update { it.copy(isGenerating = true, isPromptPanelVisible = false) }
                // The request result is one of three sealed types, and only success continues past
                // the when with a task id.
                val result = viewModel.requestRunner.run(CreateCoverBlock(viewModel, task, prompt, null, 0))
                val taskId = when (result) {
                    is CoverResultSuccess -> {
                        val params = source as CoverAdjustParams
                        val event = AICoverAdjustCreateEvent(
                            params.templateId,
                            params.styleName,
                            params.ratio,
                            params.scene,
                            params.entrance
                        )
                        // Analytics fire only after the server accepted the creation, so failed
                        // attempts are not counted.
                        Analytics.track(event)
                        EventLogger.log(event, AICoverAdjustCreateEvent::class.java)
                        (result.value as CoverTaskCreated).taskId
                    }

                    is CoverResultFailure -> {
                        viewModel.uiState.update { it.copy(isGenerating = false) }
                        // A membership error opens the membership flow instead of showing a toast;
                        // both paths return early without touching the task table.
                        if (MembershipErrors.isMembershipError(result)) {
                            viewModel.openMembership()
                            return Unit
                        }
                        // Falls back to a fixed failure text when the failure has no message.
                        viewModel.uiState.update { it.copy(toastMessage = result.message ?: "生成失败，请重试") }
                        return Unit
                    }

                    is CoverResultError -> {
                        viewModel.uiState.update {
                            it.copy(isGenerating = false, toastMessage = result.message ?: "生成失败，请重试")
                        }
                        return Unit
                    }
                }
                // Server time, not the device clock, stamps both createdAt and updatedAt of the
                // derived task.
                val serverTime = ServerTimeSource.fetchTime()
                // The new task keeps the old task's fields but takes the server id and points
                // parentId at the task it was generated from.
                val newTask = task.copy(
                    id = taskId,
                    parentId = task.id,
                    createdAt = serverTime,
                    updatedAt = serverTime,
                    prompt = prompt
                )
                // The task is stored before the UI state is updated, so observeTask below can find
                // it.
                viewModel.repository.taskDao.insert(newTask)
                viewModel.uiState.update { state ->
                    val items = state.items
                    // Finds the first non-failed card of the source task. For example, a match at
                    // index 2 gives baseIndex 3; with no match and selectedIndex 1, baseIndex is
                    // 2. So baseIndex is a 1-based position.
                    val foundIndex = items.indexOfFirst { !it.isFailed && it.taskId == task.id }
                    val baseIndex = (foundIndex.takeIf { it >= 0 } ?: state.selectedIndex) + 1
                    // The second argument is the new card's 1-based number: with 4 items it is 5.
                    val card = CoverCard(
                        taskId,
                        items.size + 1,
                        null,
                        task.style,
                        baseIndex,
                        false,
                        false,
                        CoverTasks.coverUrl(task),
                        task.id
                    )
                    // The card is appended, so selectedIndex = items.size (the old size) points at
                    // it. The title wraps baseIndex in a fixed prefix and suffix, and the task id
                    // joins the pending set until observed.
                    state.copy(
                        items = items + card,
                        selectedIndex = items.size,
                        isEditing = false,
                        referenceImage = CoverTasks.referenceImage(task, baseIndex),
                        referenceLabel = CoverTasks.referenceLabel(task, baseIndex),
                        title = StringWrap.around(baseIndex, "基于第", "张生成"),
                        isGenerating = false,
                        pendingTaskIds = state.pendingTaskIds + taskId
                    )
                }
                // Starts watching the new task only after it is in both the table and the UI
                // state.
                viewModel.observeTask(taskId)
                Unit
            }

            1 -> {
                val uri = source as Uri
                val cache = payload as VideoAudioCache
                val context = target as Context
                // A missing name, or one that reduces to empty, "." or "..", stops before any file
                // is written.
                val fileName = UriFiles.fileName(context, uri)?.let { localFileName(it) }
                if (fileName == null) {
                    Toast.makeText(context, "视频文件文件名获取失败", Toast.LENGTH_SHORT).show()
                    return null
                }
                val videoDir = cache.videoDir
                // mkdirs is called every time; it is a no-op when the directory already exists.
                videoDir.mkdirs()
                val videoFile = File(videoDir, fileName)
                val audioDir = cache.audioDir
                audioDir.mkdirs()
                // The audio file is named after the current time in milliseconds plus ".aac".
                val audioFile = File(audioDir, StringConcat.join(System.currentTimeMillis(), ".aac"))
                // The copy is handed to the extractor by path, which is why the uri must first be
                // turned into a real file.
                cache.copyVideo(context, uri, videoFile)
                val result = cache.extractorLazy.value.extract(videoFile.path, audioFile.path)
                // The copied video is deleted on the IO dispatcher whether or not extraction
                // worked; only the audio file is kept.
                if (videoFile.exists()) {
                    withContext(Dispatchers.IO, DeleteFileBlock(videoFile, null, 1))
                }
                // ExtractSuccess is compared by equality; any other result shows a toast and
                // yields null.
                if (ExtractSuccess != result) {
                    Toast.makeText(context, "音频提取失败", Toast.LENGTH_SHORT).show()
                    return null
                }
                // Returns the audio file only if extraction actually produced it.
                if (audioFile.exists()) audioFile else null
            }

            2 -> {
                val project = subject as LocalProjectItem
                val context = target as Context
                // A missing record hands off to the host and listener on the main thread and
                // stops.
                val record = LocalProjectStore.find(project.id)
                if (record == null) {
                    withContext(
                        Dispatchers.Main,
                        MissingProjectBlock(source as ProjectListHost, context, payload as ProjectClickListener, null, 0)
                    )
                    return Unit
                }
                val resultFile = LocalProjectFiles.resultFile(record)
                // expireAt is stored in seconds and turned into milliseconds: 1000 becomes
                // 1,000,000.
                val expireAt = record.expireAt?.let { it.toLong() * 1000L }
                // A project counts as expired only when it has no result file and an expiry
                // earlier than the server clock. A project with a result file opens even past its
                // expiry.
                if (resultFile == null && expireAt != null && expireAt < ServerClock.now().time) {
                    withContext(Dispatchers.Main, ExpiredProjectBlock(context, null, 4))
                    return Unit
                }
                // Clears the new flag and saves it before opening, so the badge does not reappear.
                if (record.isNew == true) {
                    record.isNew = false
                    LocalProjectStore.update(record)
                }
                // Opening runs on the main thread; the lookups above run on the caller's
                // dispatcher.
                withContext(Dispatchers.Main, OpenProjectBlock(context, project, null, 22))
                Unit
            }

            3 -> {
                val project = subject as CloudProjectItem
                val context = target as Context
                // Same flow as case 2, but records come from the cloud store's lazily created dao
                // and are written back through CloudProjectStore.
                val record = CloudProjectStore.daoLazy.value.find(project.id)
                if (record == null) {
                    withContext(
                        Dispatchers.Main,
                        MissingProjectBlock(source as ProjectListHost, context, payload as ProjectClickListener, null, 4)
                    )
                    return Unit
                }
                val resultFile = CloudProjectFiles.resultFile(record)
                val expireAt = record.expireAt?.let { it.toLong() * 1000L }
                // Same expiry rule as local projects: no result file and an expiry earlier than
                // the server clock.
                if (resultFile == null && expireAt != null && expireAt < ServerClock.now().time) {
                    withContext(Dispatchers.Main, ExpiredProjectBlock(context, null, 8))
                    return Unit
                }
                if (record.isNew == true) {
                    record.isNew = false
                    CloudProjectStore.update(record)
                }
                withContext(Dispatchers.Main, OpenProjectBlock(context, project, null, 24))
                Unit
            }

            4 -> {
                val importer = payload as VideoAudioImporter
                val uri = source as Uri
                val context = target as Context
                val fileName = UriFiles.fileName(context, uri)?.let { localFileName(it) }
                if (fileName == null) {
                    Toast.makeText(context, "视频文件文件名获取失败", Toast.LENGTH_SHORT).show()
                    return null
                }
                // Unlike case 1, the directories are fixed folders under the app cache directory
                // rather than taken from a cache object.
                val videoDir = File(context.cacheDir, "talking_photo_video_cache")
                videoDir.mkdirs()
                val videoFile = File(videoDir, fileName)
                val audioDir = File(context.cacheDir, "talking_photo_audio_cache")
                audioDir.mkdirs()
                val audioFile = File(audioDir, StringConcat.join(System.currentTimeMillis(), ".aac"))
                importer.copyVideo(context, uri, videoFile)
                val result = importer.extractor.extract(videoFile.path, audioFile.path)
                // As in case 1, the temporary video copy is removed on IO even when extraction
                // fails.
                if (videoFile.exists()) {
                    withContext(Dispatchers.IO, DeleteFileBlock(videoFile, null, 2))
                }
                if (ExtractSuccess != result) {
                    Toast.makeText(context, "音频提取失败", Toast.LENGTH_SHORT).show()
                    return null
                }
                if (audioFile.exists()) audioFile else null
            }

            5 -> {
                val viewModel = target as SalesVideoGenerateViewModel
                val generateState = viewModel.generateState
                // Any throwable from submit is caught. It is logged and turns the state into
                // Failed; success resets the state to NONE.
                runCatching {
                    viewModel.submit(source as Context, payload as SalesVideoGenerateWay, detail as String)
                }.onFailure {
                    ModuleLogger.log(LogModule.SaleAnchor, "submit failed. " + it.message)
                    it.printStackTrace()
                    generateState.emit(SalesVideoGenerateState.Failed)
                }.onSuccess {
                    generateState.emit(SalesVideoGenerateState.NONE)
                }
                // Runs after either outcome, so the submitting flag is cleared whether submit
                // threw or not.
                viewModel.isSubmitting.emit(false)
                Unit
            }

            6 -> {
                val context = source as Context
                val viewModel = target as SalesScriptViewModel
                val generateState = viewModel.generateState
                runCatching {
                    viewModel.submit(context, detail as String, payload as SalesVideoDraft)
                }.onFailure {
                    ModuleLogger.log(LogModule.SaleAnchor, "submit failed. " + it.message)
                    it.printStackTrace()
                    // HandledSubmitException is taken to have already informed the user, so only
                    // other failures get the generic toast.
                    if (it !is HandledSubmitException) {
                        Toasts.show(context, R.string.general_generation_failed)
                    }
                    generateState.emit(SalesVideoGenerateState.Failed)
                }.onSuccess {
                    generateState.emit(SalesVideoGenerateState.NONE)
                }
                // Cleared after both success and failure, as in case 5.
                viewModel.isSubmitting.emit(false)
                Unit
            }

            7 -> {
                val newName = detail as String
                val project = source as ProjectSummary
                val viewModel = target as ProjectRenameViewModel
                val repositoryLazy = viewModel.repositoryLazy
                val renameEvents = viewModel.renameEvents
                // Loading is posted first, and exactly one RenameFinished follows: with the error
                // text on failure, or null on success.
                renameEvents.post(RenameLoading)
                val response = repositoryLazy.value.api().renameProject(project.remoteId, RenameRequest(newName))
                if (response is ApiFailureResponse) {
                    // The error text is resolved against the Context kept in payload.
                    renameEvents.post(RenameFinished(response.error.message(payload as Context)))
                } else {
                    renameEvents.post(RenameFinished(null))
                    // If the renamed project is the one open in the editor, the editor is told the
                    // new name too.
                    if (project.localId == viewModel.editor.editingProjectId()) {
                        viewModel.onCurrentProjectRenamed(newName)
                    }
                    // The project list is reloaded only after a successful rename.
                    viewModel.projectList.set(repositoryLazy.value.loadProjects())
                }
                Unit
            }

            8 -> collectSnapshots(receiver)

            9 -> extractTalkingPhotoAudio()

            10 -> submitTalkingPhoto()

            else -> {
                val collector = receiver as FlowCollector<Float>
                val observer = target as SettingsObserver
                val resolver = detail as ContentResolver
                // Registers before the loop, so no change signal is missed. The finally block
                // unregisters on cancellation or on any failure.
                resolver.registerContentObserver(subject as Uri, false, observer)
                try {
                    // Each element is only a signal: the value is re-read from global settings
                    // every time, defaulting to 1.0f when unset.
                    for (ignored in source as Channel<*>) {
                        collector.emit(
                            Settings.Global.getFloat(
                                (payload as Context).contentResolver,
                                "animator_duration_scale",
                                1.0f
                            )
                        )
                    }
                } finally {
                    resolver.unregisterContentObserver(observer)
                }
                Unit
            }
        }
    }

    /**
     * Emits the block's value, then re-reads and emits it whenever applied changes touch an object it read.
     */
    private suspend fun collectSnapshots(receiver: Any?): Any? {
        // Never returns normally; the loop runs until the collecting coroutine is cancelled, and
        // the finally block then removes the apply observer.
        val collector = receiver as FlowCollector<Any?>
        val block = payload as Function0<*>
        val readSet = SnapshotReadSet()
        val readObserver = ReadObserverBlock(10, readSet)
        val appliedChanges = Channel<Set<Any?>>(Channel.UNLIMITED)
        val applyObserver = ApplyObserverBlock(28, appliedChanges)
        // The global snapshot is advanced before the observer is registered.
        GlobalSnapshotRegistry.advance(GlobalSnapshotRegistry.emptyObserver)
        // The observer list is replaced under the registry lock, not mutated in place.
        synchronized(GlobalSnapshotRegistry.lock) {
            GlobalSnapshotRegistry.applyObservers = GlobalSnapshotRegistry.applyObservers + applyObserver
        }
        val observerHandle = ApplyObserverHandle(5, applyObserver)
        try {
            // Reads made by block inside this read-only snapshot are recorded into readSet through
            // readObserver.
            val firstSnapshot = GlobalSnapshotRegistry.current().takeReadOnly(readObserver)
            var lastValue = try {
                val previous = firstSnapshot.enter()
                try {
                    // The block runs with the snapshot entered; the previous snapshot is restored
                    // even if the block throws.
                    block.invoke()
                } finally {
                    ReadOnlySnapshot.restoreCurrent(previous)
                }
            } finally {
                firstSnapshot.dispose()
            }
            // The first value is always emitted, even before any change has been applied.
            collector.emit(lastValue)
            while (true) {
                // Suspends until at least one batch of applied changes arrives on the unlimited
                // channel.
                var changedObjects: Set<Any?>? = appliedChanges.receive()
                var found = false
                // Keeps pulling batches with tryReceive until none are left, so several batches
                // lead to at most one re-run. Once a match is found, later batches are drained
                // without scanning.
                while (changedObjects != null) {
                    if (!found) {
                        val elements = readSet.elements
                        val metadata = readSet.metadata
                        // Each metadata Long packs eight one-byte slot markers; a byte below 128
                        // marks a slot holding an element.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            scan@ while (true) {
                                var slot = metadata[i]
                                // Only look into groups that hold at least one full slot.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Gives 8 for every group before lastIndex and 7 at lastIndex:
                                    // at i == lastIndex the inverted zero shifted right by 31 is
                                    // 1.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Element index is group times eight plus slot, so slot 3
                                        // of group 2 is elements[19].
                                        if ((slot and 0xffL) < 128L && changedObjects.contains(elements[(i shl 3) + j])) {
                                            found = true
                                            break@scan
                                        }
                                        // Shifts the next slot's marker byte into the low bits.
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break@scan
                                    }
                                }
                                if (i == lastIndex) {
                                    break@scan
                                }
                                i++
                            }
                        }
                    }
                    changedObjects = appliedChanges.tryReceive().getOrNull()
                }
                // A re-run happens only when some changed object was read last time.
                if (found) {
                    // The read set is cleared before re-running, so only reads from the new run
                    // decide the next match.
                    readSet.clear()
                    val snapshot = GlobalSnapshotRegistry.current().takeReadOnly(readObserver)
                    val newValue = try {
                        val previous = snapshot.enter()
                        try {
                            block.invoke()
                        } finally {
                            ReadOnlySnapshot.restoreCurrent(previous)
                        }
                    } finally {
                        snapshot.dispose()
                    }
                    // Emits only when the result differs by equals, so recomputing an unchanged
                    // value stays silent.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            observerHandle.dispose()
        }
    }

    /**
     * Case 9: same copy, extract and delete sequence as case 4, with a talking-photo importer.
     */
    private suspend fun extractTalkingPhotoAudio(): Any? {
        val importer = payload as TalkingPhotoAudioImporter
        val uri = source as Uri
        val context = target as Context
        val fileName = UriFiles.fileName(context, uri)?.let { localFileName(it) }
        if (fileName == null) {
            Toast.makeText(context, "视频文件文件名获取失败", Toast.LENGTH_SHORT).show()
            return null
        }
        val videoDir = File(context.cacheDir, "talking_photo_video_cache")
        videoDir.mkdirs()
        val videoFile = File(videoDir, fileName)
        val audioDir = File(context.cacheDir, "talking_photo_audio_cache")
        audioDir.mkdirs()
        val audioFile = File(audioDir, StringConcat.join(System.currentTimeMillis(), ".aac"))
        importer.copyVideo(context, uri, videoFile)
        val result = importer.extractor.extract(videoFile.path, audioFile.path)
        if (videoFile.exists()) {
            // The copied video is deleted whether or not extraction succeeded.
            withContext(Dispatchers.IO, DeleteFileBlock(videoFile, null, 5))
        }
        if (ExtractSuccess != result) {
            Toast.makeText(context, "音频提取失败", Toast.LENGTH_SHORT).show()
            return null
        }
        if (audioFile.exists()) {
            return audioFile
        }
        return null
    }

    /**
     * Case 10: like case 5, but there is no module log line, and the state type is the
     * talking-photo one.
     */
    private suspend fun submitTalkingPhoto(): Any? {
        val viewModel = target as TalkingPhotoGenerateViewModel
        val generateState = viewModel.generateState
        runCatching {
            viewModel.submit(source as Context, payload as TalkingPhotoGenerateWay, detail as String)
        }.onFailure {
            it.printStackTrace()
            generateState.emit(TalkingPhotoGenerateState.Failed)
        }.onSuccess {
            generateState.emit(TalkingPhotoGenerateState.NONE)
        }
        // Runs after both outcomes, so the submitting flag never stays true after this returns.
        viewModel.isSubmitting.emit(false)
        return Unit
    }

    private fun localFileName(name: String): String? {
        // Keeps only the last path segment, so "a/b/clip.mp4" becomes "clip.mp4". An empty result,
        // "." or ".." gives null, which makes callers show the file-name toast.
        val baseName = File(name).name
        return baseName.takeIf { it.isNotEmpty() && it != "." && it != ".." }
    }
}
