/*
 * Packs thirty unrelated background tasks into one two-argument coroutine lambda class, choosing
 * the task by the byte label given at construction. A constructor fixes the label, a captured
 * value and a receiver. create copies these into a fresh instance with the same label, and for
 * some labels it uses the argument passed to invoke as the receiver instead. invoke runs
 * invokeSuspend once on that instance, which first rethrows any failure carried by the incoming
 * result and then branches on the label. invokeSuspend is an ordinary function with no suspension
 * point, so each task finishes within that one call and returns Unit, a Boolean, a value or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.airemoval.extract_link.LinkExtractorActivity
import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Extends SuspendLambda with arity 2, so it acts as a two-argument suspend lambda; for the labels
 * that take it, the first argument becomes the receiver.
 */
class CheckConnectionJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the task and is never reassigned; create passes the same value on, except that any
     * label outside 0 to 28 produces a copy labelled 29.
     */
    val label: Byte
    /**
     * The second input of the task besides the receiver; its type depends on the label, and each
     * branch casts it to the type it expects.
     */
    val captured: Any?
    var receiver: Any? = null

    /**
     * Used when both the receiver and the captured value are known when the instance is built.
     */
    constructor(receiver: Any?, captured: Any?, continuation: Continuation<Any?>?, label: Byte) : super(2, continuation) {
        this.label = label
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Leaves the receiver null; for the labels that need one, create fills it afterwards from the
     * invoke argument.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, label: Byte) : super(2, continuation) {
        this.label = label
        this.captured = captured
    }

    /**
     * Stores the context as the captured value and the subject as the receiver.
     */
    constructor(context: Context, subject: VideoPreviewSubject, continuation: Continuation<Any?>?, label: Byte) : super(2, continuation) {
        this.label = label
        this.captured = context
        this.receiver = subject
    }

    /**
     * Builds the instance that actually runs, so the one it is called on serves only as a
     * template. Labels 2, 3, 16, 17, 18, 25 and 26 take value as their receiver; the others copy
     * this instance's receiver. Inputs are cast here to the types their branch uses, so a wrong
     * type fails in create with ClassCastException rather than partway through a task.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val captured = this.captured
        return when (label.toInt()) {
            0 -> CheckConnectionJob(receiver as RecordViewModel, captured as Context, continuation, 0)
            1 -> CheckConnectionJob(receiver as VideoConfig, captured as DeviceProfile, continuation, 1)
            2 -> {
                val job = CheckConnectionJob(captured as ContentSource, continuation, 2)
                job.receiver = value
                job
            }
            3 -> {
                val job = CheckConnectionJob(captured as AtomicJobHolder, continuation, 3)
                job.receiver = value
                job
            }
            4 -> CheckConnectionJob(receiver as ImageGenerationController, captured as MutableStateValue, continuation, 4)
            5 -> CheckConnectionJob(receiver as File, captured as File, continuation, 5)
            6 -> CheckConnectionJob(receiver as EffectsPreviewHandler, captured as List<*>, continuation, 6)
            7 -> CheckConnectionJob(receiver as EditorSession, captured as EditChange, continuation, 7)
            8 -> CheckConnectionJob(receiver as EditorSession, captured as EditUpdate, continuation, 8)
            9 -> CheckConnectionJob(receiver as EventSink, captured as MutableStateValue, continuation, 9)
            10 -> CheckConnectionJob(receiver as ResultCallback, captured as MutableStateValue, continuation, 10)
            11 -> CheckConnectionJob(receiver as Uri, captured as MediaImportModel, continuation, 11)
            12 -> CheckConnectionJob(receiver as AlbumEditTaskViewModel, captured as FusionResultArgs, continuation, 12)
            13 -> CheckConnectionJob(receiver as MicroEffectImageTaskViewModel, captured as MutableStateValue, continuation, 13)
            14 -> CheckConnectionJob(receiver as PageController?, captured as PagerPosition, continuation, 14)
            15 -> CheckConnectionJob(receiver as ProjectViewModel, captured as Project, continuation, 15)
            16 -> {
                val job = CheckConnectionJob(captured as () -> Any?, continuation, 16)
                job.receiver = value
                job
            }
            17 -> {
                val job = CheckConnectionJob(captured as LifecycleBoundScope, continuation, 17)
                job.receiver = value
                job
            }
            18 -> {
                val job = CheckConnectionJob(captured as LinkExtractorActivity, continuation, 18)
                job.receiver = value
                job
            }
            19 -> CheckConnectionJob(receiver as String, captured as CallbackAdapter, continuation, 19)
            20 -> CheckConnectionJob(receiver as AudioTrackExporter, captured as TaskInfo, continuation, 20)
            21 -> CheckConnectionJob(receiver as DashboardTab, captured as MutableStateValue, continuation, 21)
            22 -> CheckConnectionJob(captured as Context, receiver as AiAvatar, continuation, 22)
            23 -> CheckConnectionJob(captured as Context, receiver as AiAvatarBgReplacement, continuation, 23)
            24 -> CheckConnectionJob(captured as Context, receiver as TalkingPhoto, continuation, 24)
            25 -> {
                val job = CheckConnectionJob(captured as PackagingTemplateViewModel, continuation, 25)
                job.receiver = value
                job
            }
            26 -> {
                val job = CheckConnectionJob(captured as DashboardFilter2, continuation, 26)
                job.receiver = value
                job
            }
            27 -> CheckConnectionJob(receiver as String, captured as TemplateInfo, continuation, 27)
            28 -> CheckConnectionJob(receiver as ViewGroup, captured as ComposeView, continuation, 28)
            else -> CheckConnectionJob(receiver as ActivityHost, captured as Uri, continuation, 29)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs the task at once on a fresh instance; because the result passed in is a success,
        // getOrThrow in each branch simply returns.
        return (create(p1, p2 as Continuation<*>) as CheckConnectionJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.label
        val captured = this.captured
        // Label 0 runs the reachability probe with 5000 as its second argument and stores the
        // answer both in a field and in the networkState stream, so readers of either see the same
        // value.
        if (kind.toInt() == 0) {
            // Rethrows the exception if the result is a failure; every branch starts this way
            // before touching its inputs.
            result.getOrThrow()
            val this_check_connection = this.receiver as RecordViewModel
            val check_connection = NetworkUtils.isReachable(captured as Context, 5000)
            this_check_connection.networkConnected = check_connection
            this_check_connection.networkState.post(check_connection)
            return Unit
        } else if (kind.toInt() == 1) {
            result.getOrThrow()
            // Label 1 returns the Boolean from the support check unchanged.
            return VideoConfigChecks.isSupported(this.receiver as VideoConfig, captured as DeviceProfile)
        } else if (kind.toInt() == 2) {
            result.getOrThrow()
            val source = captured as ContentSource
            // Reads at most the first 16 bytes of the content; any failure yields null.
            return runCatching {
                source.context.contentResolver.openInputStream(source.uri)?.use { stream ->
                    val header = ByteArray(16)
                    var count = 0
                    // A single read may return fewer bytes than requested, so the loop keeps
                    // going: reads of 10 and then 6 bytes fill all 16, while a stream that ends
                    // after 5 bytes stops at read <= 0 with count 5.
                    while (count < 16) {
                        val read = stream.read(header, count, 16 - count)
                        if (read <= 0) {
                            break
                        }
                        count += read
                    }
                    // An empty stream gives null rather than an empty array; otherwise the array
                    // is cut to the bytes read, for example 5 bytes for a 5-byte file.
                    if (count <= 0) null else header.copyOf(count)
                }
            }.getOrNull()
        } else if (kind.toInt() == 3) {
            result.getOrThrow()
            val scope = this.receiver as TaskScope
            val holder = captured as AtomicJobHolder;
            // Label 3 takes the current job out of the slot, leaving it null, and passes it to the
            // new block, so each new job receives the job it replaces.
            val previous = holder.jobRef.getAndSet(null) as ActiveJob?
            val jobRef = holder.jobRef
            // The new job is started before it is stored; if another caller fills the slot first,
            // this call does not cancel the new job and reports false.
            val job = CoroutineLaunchers.start(scope, null, SuspendBlock(previous, holder, null, 10), 3)
            // Store the new job only if the slot is still empty; retry while it stays empty.
            while (true) {
                if (jobRef.compareAndSet(null, job)) {
                    return true
                }
                // If compareAndSet fails but the slot reads null again, it only changed in
                // between, so the loop retries; a non-null slot means another job was stored.
                if (jobRef.get() != null) {
                    return false
                }
            }
        }
        if (kind.toInt() == 4) {
            result.getOrThrow()
            val query = captured as MutableStateValue;
            // Label 4 requests generation only for a non-empty query string; an empty string does
            // nothing.
            if ((query.value as String).length > 0) {
                ImageGenerationController.requestGeneration(
                    this.receiver as ImageGenerationController,
                    query.value as String,
                    null,
                    3,
                    4
                )
            }
            return Unit
        } else if (kind.toInt() == 5) {
            // Label 5 deletes the direct entries of two directories one by one; listFiles returns
            // null when a path is not a directory or cannot be read, and that directory is then
            // skipped.
            result.getOrThrow()
            (this.receiver as File).listFiles()?.forEach { file ->
                FileUploadsHelper.remove(file, null)
            }
            (captured as File).listFiles()?.forEach { file ->
                FileUploadsHelper.remove(file, null)
            }
            return Unit
        } else if (kind.toInt() == 6) {
            result.getOrThrow()
            // Label 6 updates the items and then refreshes subtitles, but only when a composition
            // with a subtitle track exists; the subtitle data is built from the session's current
            // position.
            val handler = this.receiver as EffectsPreviewHandler;
            val items = captured as List<*>;
            handler.updateItems(items)
            val composition = handler.composition
            if (composition != null) {
                val subtitleTrack = composition.subtitleTrack
                if (subtitleTrack != null) {
                    handler.refreshSubtitles(
                        subtitleTrack,
                        EffectsPreviewHandler.buildSubtitleData(composition, handler.session.currentPosition())
                    )
                }
            }
            return Unit
        } else if (kind.toInt() == 7) {
            // Labels 7 and 8 pass the captured change or update to the editor session and return
            // Unit.
            result.getOrThrow()
            (this.receiver as EditorSession).applyChange(captured as EditChange)
            return Unit
        } else if (kind.toInt() == 8) {
            result.getOrThrow()
            (this.receiver as EditorSession).applyUpdate(captured as EditUpdate)
            return Unit
        } else if (kind.toInt() == 9) {
            // Label 9 sets the state flag to true before sending a DEFAULT event, so the flag is
            // already set by the time the event goes out.
            result.getOrThrow()
            (captured as MutableStateValue).value = true
            val eventSink = this.receiver as EventSink
            val payload = EventPayload()
            payload.value = EventTypes.DEFAULT
            eventSink.send(payload)
            return Unit
        } else if (kind.toInt() == 10) {
            // Label 10 is the reverse of label 9: it clears the flag and then delivers null to the
            // callback.
            result.getOrThrow()
            (captured as MutableStateValue).value = false
            (this.receiver as ResultCallback).deliver(null)
            return Unit
        } else if (kind.toInt() == 11) {
            result.getOrThrow()
            // Label 11 decides whether an image is acceptable from its bounds alone; with
            // inJustDecodeBounds set, decodeStream fills outWidth and outHeight without allocating
            // pixels.
            val uri = this.receiver as Uri;
            try {
                RecorderApp.instance.applicationContext.contentResolver.openInputStream(uri).use { inputStream ->
                    val options = BitmapFactory.Options();
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(inputStream, null, options)
                    // Because use is inline, this return leaves invokeSuspend itself. For example,
                    // 4000 by 3000 gives 12,000,000 pixels with a short side of 3000 and passes;
                    // 8000 by 5000 gives 40,000,000 and fails; 1000 by 10 fails on the short side.
                    // When BitmapFactory cannot decode, it sets both bounds to -1, which fails the
                    // short-side test.
                    return options.outWidth * options.outHeight < 36000000 && Math.min(
                        options.outWidth,
                        options.outHeight
                    ) > 16
                }
            } catch (exception: IOException) {
                // Only an IOException reaches the size fallback below; any other exception from
                // opening or decoding propagates to the caller.
                exception.printStackTrace()
            }
            // The bounds could not be read: accept the file unless its reported size exceeds 100 MB.
            val applicationContext = RecorderApp.instance.applicationContext;
            // Stays 0 unless the size column holds a value, so a file of unknown size passes the
            // 100 MB test.
            var size = 0L;
            try {
                applicationContext.contentResolver.query(uri, null, null, null, null).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (!cursor.isNull(columnIndex)) {
                            size = cursor.getLong(columnIndex)
                        }
                    }
                }
            } catch (exception: Exception) {
                // A failing query still applies the same test, using whatever size was read before
                // the failure.
                return size <= 104857600
            }
            return size <= 104857600
        } else if (kind.toInt() == 12) {
            result.getOrThrow()
            val albumEditTaskViewModel = this.receiver as AlbumEditTaskViewModel;
            val fusionResultArgs = captured as FusionResultArgs;
            val fusionProjectId = fusionResultArgs.fusionProjectId;
            // Label 12 launches the album task on the shared IO dispatcher in the view model's
            // scope and returns without waiting for it.
            val scope = ViewModelScopes.scopeOf(albumEditTaskViewModel)
            CoroutineLaunchers.start(
                scope,
                IoDispatcher.shared,
                AlbumTaskBlock(fusionProjectId, albumEditTaskViewModel, null, 0),
                2
            )
            return Unit
        } else if (kind.toInt() == 13) {
            result.getOrThrow()
            val microEffectImageTaskViewModel = this.receiver as MicroEffectImageTaskViewModel;
            // Label 13 copies the state's current value, which may be null, into selectedImage.
            val image = (captured as MutableStateValue).value as Image?
            microEffectImageTaskViewModel.selectedImage.update(image)
            return Unit
        } else if (kind.toInt() == 14) {
            result.getOrThrow()
            // Label 14 acts only when the pager position reports 1; a null controller turns it
            // into a no-op.
            if ((captured as PagerPosition).current() == 1) {
                val pageController = this.receiver as PageController?
                pageController?.onPageSelected()
            }
            return Unit
        } else if (kind.toInt() == 15) {
            result.getOrThrow()
            val projectViewModel = this.receiver as ProjectViewModel;
            // Label 15 publishes whatever snapshot returns for the captured project, not the
            // project object itself.
            projectViewModel.projectState.publish((captured as Project).snapshot())
            return Unit
        } else if (kind.toInt() == 16) {
            result.getOrThrow()
            // Label 16 runs the captured function on the current thread while the enclosing job is
            // able to interrupt it; the handler installed on the job from this context is kept in
            // cancelHandle.
            val coroutineContext = (this.receiver as TaskScope).coroutineContext
            val function = captured as () -> Any?
            try {
                val threadState = InterruptibleThreadState()
                threadState.cancelHandle = JobHelpers.installHandler(JobHelpers.jobOf(coroutineContext), threadState)
                // Move the thread state to "working" (0) before running the blocking call.
                while (true) {
                    val unsafe = UnsafeAccess.unsafe
                    val offset = InterruptibleThreadState.stateOffset
                    val state = unsafe.getIntVolatile(threadState, offset)
                    // A state of 2 or 3 goes straight on to run the function without the
                    // compare-and-swap; any other non-zero state is first passed to invalidState.
                    if (state != 0) {
                        if (state != 2 && state != 3) {
                            InterruptibleThreadState.invalidState(state)
                        }
                    } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                        continue
                    }
                    try {
                        // The function's return value becomes the task result, and clearInterrupt
                        // runs whether the function returns or throws.
                        return function.invoke()
                    } finally {
                        threadState.clearInterrupt()
                    }
                }
            } catch (e: InterruptedException) {
                // An interrupt during the call becomes a CancellationException with the original
                // exception as its cause, so callers see cancellation rather than
                // InterruptedException.
                throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
            }
        } else if (kind.toInt() == 17) {
            result.getOrThrow()
            val scope = this.receiver as TaskScope
            val boundScope = captured as LifecycleBoundScope;
            val lifecycleRegistry: LifecycleRegistry2 = boundScope.lifecycle;
            val state = lifecycleRegistry.currentState();
            val lifecycleState = LifecycleState.INITIALIZED;
            // Label 17 compares lifecycle states by their order: at INITIALIZED or later, the
            // bound scope is added as an observer of the lifecycle; below it, the scope's
            // coroutine context is cancelled instead.
            if (state.compareTo(lifecycleState) >= 0) {
                lifecycleRegistry.addObserver(boundScope)
            } else {
                JobHelpers.cancel(scope.coroutineContext, null)
            }
            return Unit
        }
        if (kind.toInt() == 18) {
            result.getOrThrow()
            val lifecycleScope = this.receiver as ChildVisibility;
            val linkExtractorActivity = captured as LinkExtractorActivity;
            // Label 18 finishes the activity only when the received visibility is Hidden; any
            // other value leaves it open.
            if (lifecycleScope == ChildVisibility.Hidden) {
                linkExtractorActivity.finish()
            }
            return Unit
        } else if (kind.toInt() == 19) {
            result.getOrThrow()
            val videoUri = this.receiver as String;
            val callback = captured as CallbackAdapter;
            val metadataRetriever = MediaMetadataRetriever();
            try {
                metadataRetriever.setDataSource(videoUri);
                val extractMetadata = metadataRetriever.extractMetadata(9);
                val extractMetadata2 = metadataRetriever.extractMetadata(32);
                if (extractMetadata != null && extractMetadata2 != null) {
                    // Label 19 resolves the callback with the second metadata value times 1000
                    // divided by the first, or with 25.0 when either value is missing. For
                    // example, 300 and 10000 give 300 * 1000 / 10000 = 30.0.
                    callback.resolve((extractMetadata2.toFloat() * 1000.0f) / extractMetadata.toFloat())
                } else {
                    callback.resolve(25.0f)
                }
            } catch (exception: Exception) {
                // A data source that cannot be read, or metadata that is not numeric and makes
                // toFloat throw, ends up here and still resolves with 25.0.
                val float = 25.0f;
                callback.resolve(float)
                Logger5.logError(VideoUtils.TAG, exception.toString())
            } finally {
                // The retriever is released on every path, including after a successful resolve.
                metadataRetriever.release()
            }
            return Unit
        } else if (kind.toInt() == 20) {
            result.getOrThrow()
            val audioTrackExporter = this.receiver as AudioTrackExporter;
            val export_task_info = captured as TaskInfo;
            val filePath = export_task_info.filePath;
            val file = File(filePath);
            // Label 20 checks the file, then the audio track, then the seek; each failure returns
            // an ExportFailure with its own message before any export work starts.
            if (!file.exists()) {
                Logger5.logFormatted(AudioTrackExporter.TAG, "file %s does not exist!", filePath)
                return ExportFailure("File not exists!")
            } else {
                val mediaExtractor = MediaExtractor();
                try {
                    mediaExtractor.setDataSource(filePath);
                    val audioTrackInfo = AudioTrackExporter.findAudioTrack(mediaExtractor)
                        ?: return ExportFailure("Unable to find audio track!")
                    mediaExtractor.selectTrack(audioTrackInfo.trackIndex)
                    val seeked = AudioTrackExporter.seekToStart(mediaExtractor, export_task_info);
                    if (!seeked) {
                        return ExportFailure("Unable to seek!")
                    }
                    // Mode ordinal 0 exports through exportPrimary and ordinal 1 through
                    // exportSecondary; any other ordinal throws, and the catch below reports that
                    // and turns it into an ExportFailure.
                    val ordinal = export_task_info.mode.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        audioTrackExporter.exportSecondary(mediaExtractor, export_task_info, audioTrackInfo)
                    } else {
                        audioTrackExporter.exportPrimary(mediaExtractor, export_task_info, audioTrackInfo)
                    }
                } catch (exception: Exception) {
                    BiEventReporter.report(exception)
                    return ExportFailure(exception.toString())
                } finally {
                    // Released on every path, including the early returns inside the try.
                    mediaExtractor.release()
                }
                // Reached only after an export call returns normally; the stopped flag decides
                // between STOPPED and FINISHED.
                return if (audioTrackExporter.stopped) ExportOutcome.STOPPED else ExportOutcome.FINISHED
            }
        } else if (kind.toInt() == 21) {
            result.getOrThrow()
            val dashboardTab = this.receiver as DashboardTab;
            // Label 21 stores any tab except ALL; selecting ALL leaves the state unchanged.
            if (dashboardTab != DashboardTab.ALL) {
                (captured as MutableStateValue).value = dashboardTab
            }
            return Unit
        } else if (kind.toInt() == 22) {
            result.getOrThrow()
            val context2 = captured as Context;
            val aiAvatar = this.receiver as AiAvatar;
            // Labels 22 to 24 open a result screen for the given task; labels 22 and 23 differ
            // only in the navigator call, the string tag and the fixed trailing arguments.
            ResultNavigator.openAiAvatarResult(
                context2,
                aiAvatar.videoUrl,
                aiAvatar.coverUrl,
                null,
                aiAvatar.taskId,
                aiAvatar.title,
                "AI_AVATAR",
                aiAvatar.avatarId,
                aiAvatar.ratio,
                aiAvatar.extra
            )
            return Unit
        } else if (kind.toInt() == 23) {
            result.getOrThrow()
            val context3 = captured as Context;
            val aiAvatarBgReplacement = this.receiver as AiAvatarBgReplacement;
            ResultNavigator.openResult(
                context3,
                aiAvatarBgReplacement.videoUrl,
                aiAvatarBgReplacement.coverUrl,
                null,
                aiAvatarBgReplacement.taskId,
                aiAvatarBgReplacement.title,
                "AI_AVATAR_BG_REPLACEMENT",
                false,
                null,
                null,
                768
            )
            return Unit
        } else if (kind.toInt() == 24) {
            result.getOrThrow()
            val context4 = captured as Context;
            val talkingPhoto = this.receiver as TalkingPhoto;
            val mediaType = talkingPhoto.mediaType;
            // A media or video type name that is not set stays null instead of being looked up.
            val sourceType = if (mediaType != null) TalkingPhotoMediaType.fromName(mediaType)
            else null
            val videoType = talkingPhoto.videoType;
            var styleType: TalkingPhotoVideoType? = null
            if (videoType != null) {
                styleType = TalkingPhotoVideoType.fromName(videoType)
            }
            TalkingPhotoPreviewNavigation.open(
                context4,
                sourceType,
                styleType,
                talkingPhoto.videoUrl,
                talkingPhoto.coverUrl,
                talkingPhoto.taskId,
                talkingPhoto.title
            )
            return Unit
        } else if (kind.toInt() == 25) {
            result.getOrThrow()
            val packaging_template_task_snapshot = this.receiver as packaging_template_task_snapshot?;
            // Label 25 updates progress only while the ASR status is PROCESSING; a null snapshot
            // or any other status changes nothing.
            if (packaging_template_task_snapshot != null && packaging_template_task_snapshot.asrStatus == AsrTaskStatus.PROCESSING) {
                val uiState = (captured as PackagingTemplateViewModel).uiState;
                while (true) {
                    val current: Any? = uiState.value;
                    // The loop retries until compareAndSet succeeds, so a concurrent change to
                    // uiState is not overwritten with a copy of stale state. Progress uses integer
                    // arithmetic: asrProgress 50 gives 50 * 80 / 100 + 20 = 60, 100 gives 100, 0
                    // gives 20, and 1 also gives 20 because 80 / 100 is 0.
                    if (uiState.compareAndSet(
                            current,
                            PackagingTemplateAsrUiState.copy(
                                current as PackagingTemplateAsrUiState,
                                null,
                                (packaging_template_task_snapshot.asrProgress * 80) / 100 + 20,
                                null,
                                5
                            )
                        )
                    ) break
                }
            }
            return Unit
        } else if (kind.toInt() == 26) {
            result.getOrThrow()
            val export_progress = this.receiver as export_progress;
            val filter = captured as DashboardFilter2;
            // Label 26 is true only when the item counts match and the upper 32 bits of the packed
            // viewport size are positive; for example, (300L shl 32) or 1000 yields 300 and
            // passes.
            return (export_progress.totalItemsCount == filter.items.size) && ((export_progress.viewportSize() shr 32).toInt() > 0)
        } else if (kind.toInt() == 27) {
            result.getOrThrow()
            val fileSystem = CopyOptions.system
            val str = this.receiver as String;
            val templateInfo = captured as TemplateInfo;
            // Label 27 validates a template folder under the receiver path; a null or blank
            // checksum skips the archive check entirely.
            val expectedChecksum = templateInfo.packageChecksum;
            // The package archive must match the expected MD5 before the template is trusted.
            if (expectedChecksum != null && !expectedChecksum.isBlank()) {
                // For a receiver of /data/t this path is /data/t/packagingTemplate/package.zip; if
                // the archive is missing, the check fails at once.
                val packagePath = ByteSource2.toPath(str + "/packagingTemplate" + "/package.zip");
                if (!fileSystem.exists(packagePath)) {
                    return false
                }
                val checksum: String
                try {
                    // The file is streamed through an MD5 digest into a sink that discards the
                    // bytes, so only the hash is kept; any read error makes the check fail.
                    val digestSink = DigestSink(DiscardingSink(), "MD5")
                    checksum = digestSink.use {
                        val source = BufferedByteSource(FileStreams.source(packagePath.toFile()))
                        source.use {
                            BufferedByteSink(digestSink).use { sink -> sink.writeAll(source) }
                        }
                        ByteSequence(digestSink.messageDigest.digest()).hex()
                    }
                } catch (exception: Exception) {
                    return false
                }
                // Case is ignored, so the expected value matches whether its hex digits are upper
                // or lower case.
                if (!checksum.equals(expectedChecksum, ignoreCase = true)) {
                    return false
                }
            }
            val templatePath = ByteSource2.toPath(str + "/packagingTemplate" + "/template.json");
            // Without template.json the result is false, whatever the checksum check found.
            if (fileSystem.exists(templatePath)) {
                var json: String
                try {
                    val source = FileStreams.source(templatePath.toFile())
                    val buffer = MemoryBuffer()
                    json = try {
                        buffer.writeAll(source)
                        buffer.readUtf8()
                    } catch (e: Throwable) {
                        // On a read error, both resources are released before the error is
                        // rethrown, with any cleanup error attached as suppressed; the outer catch
                        // then returns false.
                        try {
                            source.close()
                            buffer.clear()
                        } catch (suppressed: Throwable) {
                            e.addSuppressed(suppressed)
                        }
                        throw e
                    }
                    source.close()
                    buffer.clear()
                } catch (exception: Exception) {
                    return false
                }
                val parsed = TemplateValidator.parse(json);
                // Only a successful parse continues; every asset it names must exist under
                // packagingTemplate/assets, and a template with no assets passes.
                if (parsed is TemplateSuccess3) {
                    val assetNames = TemplateAssets.assetNames(parsed.template) as Iterable<*>
                    for (name in assetNames) {
                        val relativePath = "packagingTemplate/assets/" + (name as String);
                        if (!fileSystem.exists(ByteSource2.toPath(str + "/" + relativePath))) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        } else if (kind.toInt() == 28) {
            // Label 28 removes the compose view from the receiver view group.
            result.getOrThrow()
            (this.receiver as ViewGroup).removeView(captured as ComposeView)
            return Unit
        } else {
            result.getOrThrow()
            // Any other label reads the video size through the host's context and returns a
            // PixelSize only when both width and height are known, otherwise null.
            val videoInfo = MediaProbe.readVideoSize(
                MediaMetadataRetriever(),
                (this.receiver as ActivityHost).host as HostContext,
                captured as Uri
            )
            if (videoInfo != null) {
                val width = videoInfo.width;
                if (width != null) {
                    val height = videoInfo.height;
                    if (height != null) {
                        return PixelSize(width, height)
                    }
                }
            }
            return null
        }
    }
}
