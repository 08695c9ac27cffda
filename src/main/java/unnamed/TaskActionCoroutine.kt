/*
 * Holds seven UI side-effect bodies in one two-argument suspend lambda, chosen by kind: launching
 * a task lambda, starting three batch status jobs, requesting the next search page near the end of
 * a list, reacting to an AI removal action, finishing a file copy, handling video upload events,
 * and building a share link. The slots first to fifth and receiver carry each body's values, with
 * different types per kind. invoke copies the instance through create, which casts the slots back
 * to that kind's types, then runs invokeSuspend once with Unit; no body suspends itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.cloudspace.VideoTaskError
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract
import java.io.File
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TaskActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in create and invokeSuspend; kinds 2, 5 and 6 are fixed by their
     * constructors, the others arrive as an argument, and any value outside 0 to 5 runs the last
     * branch.
     */
    val kind: Byte
    /**
     * Mutable because kinds 1 and 4 are built without it and create then stores the lambda's first
     * argument here; the other kinds copy it from the instance being cloned, so the first instance
     * must already hold it.
     */
    var receiver: Any? = null
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        receiver: ListState2?,
        first: PopularScriptSearchViewModel?,
        second: String?,
        third: ReadableValue?,
        fifth: ReadableValue?,
        fourth: MutableValue?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // This constructor takes fifth before fourth, and create passes them back in that same
        // order so each value stays in its slot.
        kind = 2
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
    }

    /**
     * The parameter order here does not follow the field names, so create must pass fourth,
     * receiver, fifth, first, second, third in exactly this order.
     */
    constructor(
        fourth: MutableValue?,
        receiver: String?,
        fifth: MutableValue?,
        first: MutableValue?,
        second: MutableValue?,
        third: Activity?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 6
        this.fourth = fourth
        this.receiver = receiver
        this.fifth = fifth
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Serializable?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * create uses this constructor for kinds 0 and 3 and passes the stored receiver through
     * unchanged.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: MutableValue?,
        fifth: MutableValue?,
        continuation: Continuation<Any?>?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        receiver: VideoUploadViewModel?,
        first: Activity?,
        fourth: MutableValue?,
        second: String?,
        fifth: MutableValue?,
        third: MutableValue?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 5
        this.receiver = receiver
        this.first = first
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
        this.third = third
    }

    /**
     * Rebuilds the instance with the same kind, casting each slot to the type that kind's
     * constructor expects; a non-null slot of any other type throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (kind.toInt()) {
            0 -> return TaskActionCoroutine(
                receiver as LaunchScope?, first as TaskTarget?, second as TaskOptions?,
                third as TaskListener?, fourth as MutableValue?, fifth as MutableValue?, continuation, 0
            )
            1 -> {
                val coroutine = TaskActionCoroutine(
                    first as ArrayList<*>?, second as ScriptState?, third as LinkedHashMap<*, *>?,
                    fourth as ArrayList<*>?, fifth as ArrayList<*>?, continuation, 1
                )
                // For kind 1 the lambda's first argument becomes the receiver, which invokeSuspend
                // then uses as the launch scope.
                coroutine.receiver = value
                return coroutine
            }
            2 -> return TaskActionCoroutine(
                receiver as ListState2?, first as PopularScriptSearchViewModel?, second as String?,
                third as ReadableValue?, fifth as ReadableValue?, fourth as MutableValue?, continuation
            )
            3 -> return TaskActionCoroutine(
                receiver as Context?, first as String?, second as RemovalState?,
                third as AiRemovalViewModel?, fourth as MutableValue?, fifth as MutableValue?, continuation, 3
            )
            4 -> {
                val coroutine = TaskActionCoroutine(
                    first as RemovalEditorState?, second as File?, third as File?,
                    fourth as ActionDispatcher7?, fifth as ActionInvoker3?, continuation, 4
                )
                // For kind 4 the argument is the ApiResult that invokeSuspend inspects.
                coroutine.receiver = value
                return coroutine
            }
            5 -> return TaskActionCoroutine(
                receiver as VideoUploadViewModel?, first as Activity?, fourth as MutableValue?,
                second as String?, fifth as MutableValue?, third as MutableValue?, continuation
            )
            else -> return TaskActionCoroutine(
                fourth as MutableValue?, receiver as String?, fifth as MutableValue?,
                first as MutableValue?, second as MutableValue?, third as Activity?, continuation
            )
        }
    }

    /**
     * Every call runs on a new instance built by create; the Unit result only lets getOrThrow
     * pass.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as TaskActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (kind.toInt()) {
            0 -> {
                val scope = receiver as LaunchScope

                // Passes target, options, listener and both mutable values unchanged to a
                // TaskSuspendLambda, launches it in the receiver scope, and does nothing else.
                CoroutineStarter.startUndispatched(scope, null,
                    TaskSuspendLambda(
                        first as TaskTarget,
                        second as TaskOptions,
                        third as TaskListener,
                        fourth as MutableValue,
                        fifth as MutableValue,
                        null,
                        1
                    ), 3)
                return Unit
            }
            1 -> {
                val scope = receiver as LaunchScope
                val ads = first as ArrayList<*>
                val scriptState = second as ScriptState
                val pagingKeys = third as LinkedHashMap<*, *>
                // Launches three BatchTaskStatusLambda jobs that share one scriptState and one
                // pagingKeys map, for the lists in first, fourth and fifth, with last arguments 0,
                // 1 and 2; only the result of the third launch is returned.
                CoroutineStarter.startUndispatched(scope, null,
                    BatchTaskStatusLambda(ads, scriptState, pagingKeys, null, 0), 3)
                CoroutineStarter.startUndispatched(scope, null,
                    BatchTaskStatusLambda(
                        fourth as ArrayList<*>,
                        scriptState,
                        pagingKeys,
                        null,
                        1
                    ), 3)
                return CoroutineStarter.startUndispatched(scope, null,
                    BatchTaskStatusLambda(
                        fifth as ArrayList<*>,
                        scriptState,
                        pagingKeys,
                        null,
                        2
                    ), 3)
            }
            2 -> {
                val loadable = receiver as ListState2
                // Nothing happens until third holds a RevealInfo that ValueProvider3 reports as
                // revealed.
                val state = (third as ReadableValue).value as RevealInfo?
                if (state != null) {
                    if (ValueProvider3.isRevealed(state)) {
                        val loadedVideos = ((fifth as ReadableValue).value as Number).toInt()
                        // Loads more only within two items of the list end: with fifth at 9, 10
                        // visible items and 20 in total, 19 is not below 18, so the next page is
                        // requested; with fifth at 5, 15 is below 18 and the body returns.
                        if (loadedVideos + loadable.layoutInfo().visibleItems.size < loadable.layoutInfo().totalItemsCount - 2) {
                            return Unit
                        }
                        val searchVm = first as PopularScriptSearchViewModel
                        val keyword = second as String
                        // The kind of the SortType held in fourth goes, with the keyword, to a
                        // launch in the view model's own scope.
                        val sortType = ((fourth as MutableValue).value as SortType).kind
                        CoroutineStarter.startUndispatched(ViewModelScopes.get(searchVm), null,
                            CoroutineLaunchSuspend(searchVm, sortType, keyword, null, 7), 3)
                        return Unit
                    }
                }
                return Unit
            }
            3 -> {
                val syncedFlag = fifth as MutableValue
                val vm = third as AiRemovalViewModel
                val context = receiver as Context
                val videoAction = fourth as MutableValue
                val snapshot = videoAction.value
                if (snapshot is VideoChoiceAction) {
                    val chosen = (videoAction.value as VideoChoiceAction).uri
                    // Persistable read permission is taken only for document URIs; other URIs skip
                    // this step.
                    if (DocumentsContract.isDocumentUri(context, chosen)) {
                        context.contentResolver.takePersistableUriPermission(
                            chosen, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    val destinationPath = first as String
                    val destinationFile = File(destinationPath)
                    // Any file already at the destination path is removed before the start toast
                    // is shown and the dashboard opens.
                    if (destinationFile.exists()) {
                        destinationFile.delete()
                    }
                    ToastHelper.showToastResource(context,
                        R.string.toast_ai_removal_start_processing)
                    DashboardLauncher.open(context, 2, 1, 2)
                } else if (snapshot is ErrorResult3) {
                    val removalState = (videoAction.value as ErrorResult3).error
                    // The error's ordinal picks the reaction: ordinals 0, 1 and 4 only show a
                    // toast, 2 and 3 can publish a state into fifth, and any other ordinal reports
                    // an unexpected branch and returns null.
                    when (removalState.ordinal) {
                        3 -> {
                            // When the allowances have a duration limit, fifth gets a QuotaInfo
                            // with the user's vip type and that limit in seconds, for example 300
                            // seconds; with no config or no limit, a toast is shown instead.
                            val config = AllowanceStore.allowances.current() as PosteffectRemovalAllowances?
                            val limitSec = config?.durationLimitSeconds
                                ?.toInt()?.let { sec ->
                                    QuotaInfo(
                                        AiRemovalViewModel.vipType,
                                        sec.toDuration(DurationUnit.SECONDS)
                                    )
                                }
                            if (limitSec != null) {
                                syncedFlag.value = limitSec
                            } else {
                                ToastHelper.showToastResource(context,
                                    R.string.toast_ai_removal_duration_exceed_entitlement)
                            }
                        }
                        4 -> ToastHelper.showToastResource(context,
                            R.string.toast_ai_removal_feature_not_available)
                        0 -> ToastHelper.showToastResource(context,
                            R.string.toast_ai_removal_upload_failed)
                        1 -> ToastHelper.showToastResource(context,
                            R.string.toast_ai_removal_failed)
                        2 -> {
                            // Without probe data for the removal state, the branch returns Unit
                            // and publishes nothing.
                            val probe = (second as RemovalState).probe() ?: return Unit
                            val length = probe.duration
                            val userVipType = AiRemovalViewModel.vipType
                            val config = AllowanceStore.allowances.current() as PosteffectRemovalAllowances?
                            val src = vm.sourceType
                            // The probed length is cut to whole seconds, so 90.7 seconds becomes
                            // 90, before chunkCount splits it by the task limit, which is 4 when
                            // the config or its maxTasks is null.
                            val video = length.inWholeSeconds.toDuration(DurationUnit.SECONDS)
                            val maxTask = config?.maxTasks ?: 4
                            val chunks = DurationMath.chunkCount(maxTask, video)
                            val remaining = QuotaCalculator.remainingQuota(
                                config, userVipType, true)
                            // fifth receives an ExhaustedState built from the vip type, the chunk
                            // count, the view model's source type and the remaining quota.
                            syncedFlag.value = ExhaustedState(
                                userVipType,
                                chunks,
                                src,
                                remaining
                            )
                        }
                        else -> {
                            ErrorReporter2.unexpectedBranch()
                            return null
                        }
                    }
                    return Unit
                }
                return Unit
            }
            4 -> {
                val publicFile = third as File
                val tempFileHandle = second as File
                val result = receiver as ApiResult<*>
                // On SuccessResult5 the temporary file is copied to the public path through the
                // database's copyFile, the temporary file is deleted if it is still there, and
                // fourth is called with the public file; ApiError calls fifth, and any other
                // result does nothing.
                if (result is SuccessResult5) {
                    // first's database is a Lazy, so reading value here may be what creates the
                    // BizDatabase.
                    val mediaManager = ((first as RemovalEditorState).database
                        as Lazy<*>).value as BizDatabase
                    mediaManager.copyFile(
                        tempFileHandle.absolutePath,
                        publicFile.absolutePath,
                        0,
                        false,
                        null
                    )
                    if (tempFileHandle.exists()) {
                        tempFileHandle.delete()
                    }
                    (fourth as ActionDispatcher7).invoke(publicFile)
                } else if (result is ApiError) {
                    (fifth as ActionInvoker3).invoke()
                }
                return Unit
            }
            5 -> {
                val activity = third as MutableValue
                val mediaRecorder = receiver as VideoUploadViewModel
                val progress = fourth as MutableValue
                val info = progress.value as VideoUploadEvent?
                if (info != null) {
                    // The event's task id is compared with each video's numericId as text; a
                    // matching video whose sourcePath is not second marks the event as belonging
                    // to another file, and it is ignored, while no match at all lets the event
                    // through.
                    val nativePointer = mediaRecorder.videoList()
                        .firstOrNull { nativePointer ->
                            nativePointer.numericId.toString() == info.taskId()
                        }
                    if (nativePointer != null) {
                        if (nativePointer.sourcePath != second as String) {
                            return Unit
                        }
                    }
                    if (info is VideoTaskStateEvent) {
                        Logger5.d(LogCategory.CloudSpace,
                            "update video [${info.videoLocalId}] upload state ${info.videoTaskState}")
                        // The file-not-found error gets its own toast, and every other error shows
                        // the generic upload failure toast.
                        if ((info as VideoTaskStateEvent).error === VideoTaskError.FileNotFoundError) {
                            ToastHelper.showToastResource(first as Activity,
                                R.string.toast_video_upload_fail_reason_is_file_no_exist)
                        } else {
                            ToastHelper.showToastResource(first as Activity,
                                R.string.error_upload_failed)
                        }
                        (fifth as MutableValue).value?.let { dialog ->
                            (dialog as TranscodeProgressDialog).f(false, false)
                        }
                        // After closing the dialog in fifth, if there is one, the flag in third is
                        // reset to false, the same reset a canceled upload uses.
                        ShareHelper.updateState(activity, false)
                        return Unit
                    } else if (info is VideoStateUpdatedEvent) {
                        val taskState = (info as VideoStateUpdatedEvent).videoTaskState
                        val localId = (info as VideoStateUpdatedEvent).videoLocalId
                        Logger5.d(LogCategory.CloudSpace,
                            "update video [$localId] upload state $taskState")
                        // Canceled and Finished each pass the local id to the view model, but only
                        // a cancel resets the flag in third; other states are only logged.
                        if (taskState === VideoTaskState.Canceled) {
                            mediaRecorder.onUploadCanceled(localId)
                            ShareHelper.updateState(activity, false)
                            return Unit
                        } else if (taskState === VideoTaskState.Finished) {
                            mediaRecorder.onUploadFinished(localId)
                            return Unit
                        }
                        return Unit
                    } else if (info is Progress) {
                        Logger5.d(LogCategory.CloudSpace,
                            "upload video progress ${(info as Progress).percent}")
                        return Unit
                    }
                    // An event of any other type reports an unexpected branch and returns null
                    // instead of Unit.
                    ErrorReporter2.unexpectedBranch()
                    return null
                } else {
                    return Unit
                }
            }
            else -> {
                val shareToastState = second as MutableValue
                val context = third as Activity
                val progress = fifth as MutableValue
                val provider = fourth as MutableValue
                // A null value in fourth ends the body, and so does a video whose sourcePath
                // differs from the path in receiver; a null video is not filtered out.
                val source = provider.value as ModelProvider? ?: return Unit
                val video = source.video()
                if (video != null &&
                    video.sourcePath != receiver as String) {
                    return Unit
                }
                if (source is ReadyVideoResult) {
                    (fifth as MutableValue).value?.let { dialog ->
                        (dialog as TranscodeProgressDialog).f(false, false)
                    }
                    ShareHelper.updateState(first as MutableValue, false)
                    val objectKey = (source as ReadyVideoResult).error.objectId
                    // The link is the base URL with path segments space and play and an object_id
                    // query, so object id abc gives a URL that ends in space/play?object_id=abc
                    // when the base has no query of its own.
                    val urlBuilder = PluginRegistry.baseUrl().newBuilder()
                    urlBuilder.addPathSegment("space")
                    urlBuilder.addPathSegment("play")
                    urlBuilder.addQueryParameter("object_id", objectKey)
                    // The URL is stored in second and then read back from there for the clipboard
                    // copy, which is skipped if that read gives null.
                    shareToastState.value = (urlBuilder.build()).url
                    val url = shareToastState.value as String?
                    if (url != null) {
                        ShareHelper.copyToClipboard(context, url)
                    }
                    return Unit
                } else if (source is ErrorVideoResult) {
                    (progress.value as TranscodeProgressDialog?)?.f(false, false)
                    // On an ErrorVideoResult the dialog is closed through progress, the same fifth
                    // value the ready branch uses, and the flag in first is reset without a toast.
                    ShareHelper.updateState(first as MutableValue, false)
                    return Unit
                } else {
                    // Any other result type reports an unexpected branch and returns null.
                    ErrorReporter2.unexpectedBranch()
                    return null
                }
            }
        }
    }
}
