/*
 * Hosts many unrelated suspend tasks in one SuspendLambda, selected by taskId: centering a
 * scroller on an item, polling an ExoPlayer position, searching and paging scripts, phone login,
 * image loading, picking, exporting, importing files and loading templates. A caller builds an
 * instance that fills up to three untyped slots. invoke then casts the receiver according to the
 * task, create copies the slots into a fresh instance with the completion, and invokeSuspend runs
 * the chosen body. Each body is a two-step state machine: it prepares its inputs, sets
 * resultCompletedNormally and makes one suspending call, and when resumed it reads that call's
 * outcome from result and finishes. Values that must survive a suspension are kept in the same
 * slots, so a slot's meaning depends on both the task and the step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.verifysdk.api.JVerifyUIConfig

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.android.activity.SplashScreenActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.HotScriptSearchFeedback
import com.rennovel.vlogger.android.bi.HotScriptTabPageVisit
import com.rennovel.vlogger.android.bi.ant.AntAttribution
import com.rennovel.vlogger.android.prohibitedword.ProhibitedWordHomeActivity

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * Suspend lambda shared by several call sites. [taskId] selects the body to run and
 * [resultCompletedNormally] is the resume label, set once a body has been started.
 */
class SuspendTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts false on every instance made by create. Each body sets it to true just before its
     * suspending call, so a later invokeSuspend with it true treats result as the value of that
     * call instead of rerunning the setup.
     */
    @JvmField
    var resultCompletedNormally: Boolean = false

    @JvmField
    val taskId: Byte

    /**
     * First slot. For tasks whose create passes the invoke receiver as value (2, 5, 13, 14, 15,
     * 21, 22, 24, 28 and 29) it holds that receiver. Bodies 2, 5, 10 and 18 also write to it so
     * that a value is still available after a suspension.
     */
    @JvmField
    var capturedValue: Any? = null

    /**
     * Third slot, read by most bodies as their last input. Task 20 stores its MutableState2 here
     * before suspending, so the resumed branch can write the refresh result to it.
     */
    @JvmField
    var existingCompletion: Any? = null

    /**
     * Second slot, usually an input captured by the caller. Tasks 16, 19 and 26 receive the invoke
     * receiver here, and task 10 parks its store here while waiting on the lock.
     */
    @JvmField
    var invokeResult: Any? = null

    /**
     * Fixed to task 18. The state whose value is the pick callback goes to existingCompletion, and
     * the PendingPick goes to invokeResult.
     */
    constructor(
        existingCompletion: MutableState2,
        pendingPick: PendingPick,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        taskId = 18
        this.existingCompletion = existingCompletion
        invokeResult = pendingPick
    }

    /**
     * Fixed to task 20. The view model to refresh goes to capturedValue, and the state that
     * receives the RefreshResult goes to invokeResult.
     */
    constructor(
        viewModel: ViewModel2,
        state: MutableState2,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        taskId = 20
        capturedValue = viewModel
        invokeResult = state
    }

    /**
     * Fills all three slots. create uses it for tasks whose inputs are all captured up front, so
     * nothing comes from the invoke receiver.
     */
    constructor(
        capturedValue: Any?,
        invokeResult: Any?,
        existingCompletion: Any?,
        completion: Continuation<Any?>?,
        taskId: Byte,
    ) : super(2, completion) {
        this.taskId = taskId
        this.capturedValue = capturedValue
        this.invokeResult = invokeResult
        this.existingCompletion = existingCompletion
    }

    /**
     * Leaves capturedValue null. create assigns it afterwards from the invoke receiver for the
     * tasks that need one.
     */
    constructor(
        invokeResult: Any?,
        existingCompletion: Any?,
        completion: Continuation<Any?>?,
        taskId: Byte,
    ) : super(2, completion) {
        this.taskId = taskId
        this.invokeResult = invokeResult
        this.existingCompletion = existingCompletion
    }

    /**
     * Fills only existingCompletion. create then puts the invoke receiver into invokeResult for
     * tasks 16, 19 and 26, while task 10 needs nothing more.
     */
    constructor(
        existingCompletion: Any?,
        completion: Continuation<Any?>?,
        taskId: Byte,
    ) : super(2, completion) {
        this.taskId = taskId
        this.existingCompletion = existingCompletion
    }

    /**
     * Takes taskId first and existingCompletion as a MutableState2. create uses it for tasks 11
     * and 23, where existingCompletion is the state the body works on.
     */
    constructor(
        taskId: Byte,
        existingCompletion: MutableState2,
        capturedValue: Any?,
        invokeResult: Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.taskId = taskId
        this.capturedValue = capturedValue
        this.existingCompletion = existingCompletion
        this.invokeResult = invokeResult
    }

    /**
     * Makes a fresh instance that carries this one's slots and the given completion, so each run
     * starts with resultCompletedNormally false however far this instance got. Each branch casts
     * the slots to the types its body expects, so an instance built with the wrong types fails
     * here with ClassCastException. value, the already cast invoke receiver, goes into
     * capturedValue or invokeResult depending on the task.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (taskId.toInt()) {
            0 -> SuspendTaskLambda(
                capturedValue as HorizontalScroller, invokeResult as FloatRect,
                existingCompletion as MutableState2, continuation, 0,
            )

            1 -> SuspendTaskLambda(
                capturedValue as ScriptTextSaver, invokeResult as String,
                existingCompletion as String, continuation, 1,
            )

            // The receiver, a CoroutineScope2 after invoke's cast, becomes capturedValue, where
            // body 2 checks it for isActive on every loop pass.
            2 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as ExoPlayer, existingCompletion as ProgressController, continuation, 2,
                )
                lambda.capturedValue = value
                lambda
            }

            3 -> SuspendTaskLambda(
                capturedValue as InputEvent2, invokeResult as AppCompatActivity,
                existingCompletion as ActivityLauncher, continuation, 3,
            )

            4 -> SuspendTaskLambda(
                capturedValue as ResumeContinuation, invokeResult as List<*>,
                existingCompletion as String, continuation, 4,
            )

            5 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as ScriptViewModel2, existingCompletion as Function1<*, *>, continuation, 5,
                )
                lambda.capturedValue = value
                lambda
            }

            6 -> SuspendTaskLambda(
                capturedValue as ScriptViewModel2, invokeResult as String,
                existingCompletion as MutableState2, continuation, 6,
            )

            7 -> SuspendTaskLambda(
                capturedValue as ScriptViewModel2, invokeResult as String,
                existingCompletion as String, continuation, 7,
            )

            8 -> SuspendTaskLambda(
                capturedValue as String, invokeResult as HotScriptViewModel,
                existingCompletion as MutableState2, continuation, 8,
            )

            9 -> SuspendTaskLambda(
                capturedValue as String, invokeResult as ProhibitedWordHomeActivity,
                existingCompletion as ScriptEntrySession, continuation, 9,
            )

            // Task 10 needs only the store. Its body places the store and its lock in the other
            // two slots itself.
            10 -> SuspendTaskLambda(existingCompletion as PackagingTemplateStore, continuation, 10)

            11 -> {
                val progress = capturedValue as ProgressState
                SuspendTaskLambda(
                    11, existingCompletion as MutableState2, progress,
                    invokeResult as ExportStateHolder, continuation,
                )
            }

            12 -> SuspendTaskLambda(
                capturedValue as LoginHost, invokeResult as JVerifyUIConfig,
                existingCompletion as ApiCall, continuation, 12,
            )

            13 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as ImageRequest2, existingCompletion as ImageLoader2, continuation, 13,
                )
                lambda.capturedValue = value
                lambda
            }

            14 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as SwitchingFunction1, existingCompletion as SuspendableElement, continuation, 14,
                )
                lambda.capturedValue = value
                lambda
            }

            15 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as Function2<*, *, *>, existingCompletion as WebViewHolder, continuation, 15,
                )
                lambda.capturedValue = value
                lambda
            }

            // The receiver lands in invokeResult here rather than capturedValue, the same pattern
            // used by tasks 19 and 26.
            16 -> {
                val lambda = SuspendTaskLambda(existingCompletion as SyncTask, continuation, 16)
                lambda.invokeResult = value
                lambda
            }

            17 -> SuspendTaskLambda(
                capturedValue as ImportLauncher2, invokeResult as ArtifactReference,
                existingCompletion as SelectionCallback, continuation, 17,
            )

            // Tasks 18 and 20 go through their dedicated constructors, which set the task id
            // themselves.
            18 -> SuspendTaskLambda(existingCompletion as MutableState2, invokeResult as PendingPick, continuation)

            19 -> {
                val lambda = SuspendTaskLambda(existingCompletion as ExportManager, continuation, 19)
                lambda.invokeResult = value
                lambda
            }

            20 -> SuspendTaskLambda(capturedValue as ViewModel2, invokeResult as MutableState2, continuation)

            21 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as Stepper, existingCompletion as PlaybackEngine, continuation, 21,
                )
                lambda.capturedValue = value
                lambda
            }

            22 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as PlaybackEngine, existingCompletion as Function2<*, *, *>, continuation, 22,
                )
                lambda.capturedValue = value
                lambda
            }

            23 -> {
                val block = capturedValue as Function2<*, *, *>
                SuspendTaskLambda(
                    23, existingCompletion as MutableState2, block,
                    invokeResult as MutableState2, continuation,
                )
            }

            24 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as ProgressController2, existingCompletion as AnimParams, continuation, 24,
                )
                lambda.capturedValue = value
                lambda
            }

            25 -> SuspendTaskLambda(
                capturedValue as SnapshotHolder, invokeResult as InputSource2,
                existingCompletion as Function2<*, *, *>, continuation, 25,
            )

            26 -> {
                val lambda = SuspendTaskLambda(existingCompletion as String, continuation, 26)
                lambda.invokeResult = value
                lambda
            }

            27 -> SuspendTaskLambda(
                capturedValue as ImportController, invokeResult as Uri,
                existingCompletion as FileSink, continuation, 27,
            )

            28 -> {
                val lambda = SuspendTaskLambda(
                    invokeResult as StreamSource, existingCompletion as StreamTransform, continuation, 28,
                )
                lambda.capturedValue = value
                lambda
            }

            else -> {
                // Every task id outside 0 to 28 is rebuilt as task 29, so an instance made with
                // any other id runs the template-loading body after create.
                val lambda = SuspendTaskLambda(
                    invokeResult as Context, existingCompletion as LinkedHashMap<*, *>, continuation, 29,
                )
                lambda.capturedValue = value
                lambda
            }
        } as Continuation<Unit>
    }

    /**
     * The receiver p1 is cast by task id before create is called. The ids 5, 21, 22 and 28 are
     * tested ahead of the 0..27 range, so, for example, id 21 expects a PlaybackHolder rather than
     * a CoroutineScope2. The body starts with Result.success(Unit), so the first-branch getOrThrow
     * does not throw on this path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver: Any? = when (taskId.toInt()) {
            5 -> p1 as String
            21 -> p1 as PlaybackHolder
            22 -> p1 as PlaybackFrame
            28 -> p1 as EmitScope
            in 0..27 -> p1 as CoroutineScope2
            else -> p1 as ExtensionRef
        }
        return (create(receiver, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every body follows one protocol. When resultCompletedNormally is false it checks the
     * incoming result, prepares its inputs, sets the flag and makes one suspending call; if that
     * call returns COROUTINE_SUSPENDED, that marker is returned upward. The coroutine machinery
     * later calls invokeSuspend again with the call's outcome in result, and getOrThrow rethrows a
     * failure. Returning anything else completes the coroutine with that value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.taskId.toInt()) {
            0 -> {
                val scroller = this.capturedValue as HorizontalScroller
                val bounds = this.invokeResult as FloatRect
                val left = bounds.left
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    // getOrThrow rethrows a failure passed in at start, before any scroll metrics
                    // are read.
                    result.getOrThrow()
                    val start = left.roundToInt()
                    val width = (bounds.right - left).roundToInt()
                    val viewportWidth = ((this.existingCompletion as MutableState2).value as Number).toInt()
                    val maxScroll = scroller.scrollMetrics.maxScroll()
                    // Centers the item in the viewport. With left 300.4, right 500.6 and a
                    // viewport of 400, start is 300, width is 200 and target is 100 + 300 − 200 =
                    // 200. A negative target, for an item near the start, is raised to 0, and one
                    // past maxScroll is lowered to it.
                    val target = (width / 2 + start - viewportWidth / 2).coerceIn(0, maxScroll)

                    // Set before scrollTo, so that if it suspends the resume takes the first
                    // branch and ends the task instead of scrolling again.
                    this.resultCompletedNormally = true
                    if (scroller.scrollTo(target, ScrollAnimationSpec(null, 7), this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            1 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val saver = this.capturedValue as ScriptTextSaver
                    val firstText = this.invokeResult as String
                    val secondText = this.existingCompletion as String
                    this.resultCompletedNormally = true
                    // The saver receives both strings in captured order: the invokeResult string
                    // first, the existingCompletion string second.
                    if (saver.save(firstText, secondText, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Polls the player every 200 ms while the scope is active, copying its position into
            // the controller's state only while it is playing. A negative currentPosition is
            // stored as 0. Each resume re-enters this branch from the top, so the flag is never
            // read here. The loop returns Unit only once the scope is no longer active, and a
            // failure delivered in result is rethrown.
            2 -> {
                val player: Player = this.invokeResult as ExoPlayer
                val scope = this.capturedValue as CoroutineScope2
                result.getOrThrow()
                do {
                    if (!CoroutineScopes.isActive(scope)) {
                        return Unit
                    }
                    if (player.isPlaying) {
                        val controller = this.existingCompletion as ProgressController
                        val position = player.currentPosition.coerceAtLeast(0L)
                        val positionState = controller.position
                        (positionState as SnapshotMutableState).value = position
                    }
                    // The scope is written back into capturedValue so it is still there when the
                    // branch is entered again after the delay.
                    this.capturedValue = scope
                    this.resultCompletedNormally = true
                } while (Delays.delay(200L, this) != COROUTINE_SUSPENDED)

                // Reached only when delay suspends. The next resume starts this branch again and
                // rechecks isActive before touching the player.
                return COROUTINE_SUSPENDED
            }

            3 -> {
                val entry: Any?
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val loader = this.capturedValue as InputEvent2
                    this.resultCompletedNormally = true
                    // The entry returned by the loader, either directly or through result on
                    // resume, supplies the local id passed to EventCenterHelper.open.
                    entry = loader.invoke(this)
                    if (entry == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Runs on both paths, so the activity is opened only once the entry is available;
                // a failed load throws before this point.
                EventCenterHelper.open(
                    this.invokeResult as AppCompatActivity,
                    this.existingCompletion as ActivityLauncher,
                    (entry as ScriptEntry).localId,
                )

                return Unit
            }

            4 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val listState = this.capturedValue as ResumeContinuation
                    // Targets the item just before the selected key. A key at index 5 gives 4,
                    // index 0 gives 0, and a key missing from the list gives −1 − 1 = −2, which is
                    // raised to 0.
                    val index =
                        ((this.invokeResult as List<*>).indexOf(this.existingCompletion as String) - 1).coerceAtLeast(
                            0
                        )

                    this.resultCompletedNormally = true
                    if (ResumeContinuation.scrollToItem(listState, index, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            5 -> {
                val viewModel = this.invokeResult as ScriptViewModel2
                val query = this.capturedValue as String
                val response: Any?
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The click and the feedback payload are recorded before the request, so they
                    // are logged even when the search later fails.
                    AnalyticsLogger.track(Event.HotScriptSearchClick)
                    val feedback = HotScriptSearchFeedback(query)
                    AnalyticsLogger.trackPayload(feedback)
                    Analytics2.record(feedback, HotScriptSearchFeedback::class.java)
                    this.capturedValue = query
                    this.resultCompletedNormally = true
                    val sortTypes = SortType.all
                    // The search always uses the sort key "score" here, unlike task 6, which reads
                    // the key from the selected SortType.
                    response = viewModel.search(query, "score", this)
                    if (response == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val apiResult = response as ApiResult<*>
                val onSearched = this.existingCompletion as Function1<Any?, Any?>
                // Only a Success updates the history and calls onSearched; any other ApiResult
                // ends the task without a callback.
                if (apiResult is Success<*>) {
                    val page = apiResult.data as PopularScript2
                    val history = viewModel.searchHistory
                    val list = history.current() as List<*>?
                    val set: MutableSet<Any?> = list?.toMutableSet() ?: LinkedHashSet()
                    // The history keeps at most 8 distinct queries in insertion order.
                    // toMutableSet keeps the first occurrence, so a query already present keeps
                    // its place. Once 8 others are stored, a new query makes 9 entries, and
                    // takeLast(8) drops the oldest one.
                    set.add(query)
                    history.update(set.toList().takeLast(8))
                    onSearched.invoke(query)
                }
                return Unit
            }

            6 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = this.capturedValue as ScriptViewModel2
                    val query = this.invokeResult as String
                    // The sort key comes from the SortType currently held in the state and is read
                    // once before the call.
                    val sortKey = ((this.existingCompletion as MutableState2).value as SortType).key
                    this.resultCompletedNormally = true
                    if (viewModel.search(query, sortKey, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            7 -> {
                val viewModel = this.capturedValue as ScriptViewModel2
                // Paging sends viewModel.nextCursor with the request and replaces it with the
                // page's nextCursor only on success, so a later call after a failure reuses the
                // same cursor.
                val pageState = viewModel.pageState
                val response: Any?
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    Logger5.debug("fetchMorePageData: " + viewModel.nextCursor)
                    // PageLoading is set before the request. An ApiResult that is neither Success
                    // nor ApiError leaves it in place.
                    pageState.update(PageLoading)
                    val repository = viewModel.repositoryProvider.value as DataRepository
                    val category = this.invokeResult as String
                    val cursor = viewModel.nextCursor
                    val sort = this.existingCompletion as String
                    this.resultCompletedNormally = true
                    response = repository.api().fetchScriptPage(null, category, cursor, sort, null, this)
                    if (response == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val apiResult = response as ApiResult<*>
                if (apiResult is Success<*>) {
                    val page = apiResult.data as PopularScript2
                    val scripts = viewModel.scripts
                    // The current list must be non-null here. The new page's items are appended
                    // after the existing ones, and the combined list replaces the old one.
                    val current = scripts.current()!!
                    val list = (current as Collection<Any?>).toMutableList()
                    list.addAll(page.items as Collection<Any?>)
                    scripts.update(list)
                    viewModel.nextCursor = page.nextCursor
                    pageState.update(PageLoaded(page.hasMore))
                }
                if (apiResult is ApiError) {
                    pageState.update(PageFailed(true))
                }
                return Unit
            }

            8 -> {
                val scriptId = this.capturedValue as String
                val response: Any?
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The page visit is recorded before the id check, so it is logged even when
                    // scriptId is empty and no request is made.
                    val visit = HotScriptTabPageVisit()
                    visit.pageName = "ScriptList"
                    AnalyticsLogger.trackPayload(visit)
                    Analytics2.record(visit, HotScriptTabPageVisit::class.java)
                    // An empty id returns Unit without touching the state or setting the flag.
                    if (scriptId.length <= 0) {
                        return Unit
                    }

                    val viewModel = this.invokeResult as HotScriptViewModel
                    this.resultCompletedNormally = true
                    response = (viewModel.repositoryProvider.value as DataRepository).api().fetchScript(scriptId, this)
                    if (response == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val apiResult = response as ApiResult<*>
                val state = this.existingCompletion as MutableState2
                // Only a Success replaces the state's value; an error keeps whatever value it held
                // before.
                if (apiResult is Success<*>) {
                    state.value = apiResult.data as PopularScriptState
                }
                return Unit
            }

            9 -> {
                val session = this.existingCompletion as ScriptEntrySession
                val created: Any?
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    created = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val text = this.capturedValue as String
                    val activity = this.invokeResult as ProhibitedWordHomeActivity
                    // The project type is derived from the session before the call, so the created
                    // script's type follows the session given to the constructor.
                    val type: Type = ProhibitedWordHomeActivity.toProjectModelResponseType(session)
                    this.resultCompletedNormally = true
                    created = ProjectFactory.createScript(null, text, type, false, null, this, 25)
                    if (created == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val entry = created as ScriptEntry
                // The log reads the text length again from capturedValue, which this branch never
                // overwrites, so it is still the text after a resume.
                Logger5.info(
                    LogTag.App,
                    "\uD83D\uDCCA PW: home_createScript type=%s newLocalId=%d len=%d",
                    session.name,
                    entry.localId,
                    (this.capturedValue as String).length,
                )
                // Unlike most tasks, this one completes with a value: a ScriptRef made from the
                // new local id as a string and the same session.
                return ScriptRef(entry.localId.toString(), session)
            }

            10 -> {
                // The store and its mutex are saved into invokeResult and capturedValue before
                // locking, because on resume this branch starts again and must recover them from
                // the fields.
                val store: PackagingTemplateStore
                val mutex: LockHandle
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    store = this.invokeResult as PackagingTemplateStore
                    mutex = this.capturedValue as LockHandle
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    store = this.existingCompletion as PackagingTemplateStore
                    mutex = store.mutex
                    this.capturedValue = mutex
                    this.invokeResult = store
                    this.resultCompletedNormally = true
                    // When lock suspends, the resume lands in the first branch with the lock
                    // already held, and then goes straight to the critical section.
                    if (mutex.lock(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // busy is cleared while holding the store's mutex, and the finally block releases
                // the lock even when set throws.
                try {
                    store.busy.set(false)
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }

            11 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val progress = this.capturedValue as ProgressState
                    // The flow is built from the progress state and collected with a BoundAction
                    // holding the captured MutableState2 and ExportStateHolder. The task completes
                    // only when the collection returns.
                    val flow = FlowBuilders.fromProducer(AnonymousLambda(progress, 10))
                    val action = BoundAction(
                        6, this.existingCompletion as MutableState2, this.invokeResult as ExportStateHolder
                    )

                    this.resultCompletedNormally = true
                    if (flow.collect(action, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            12 -> {
                val loginResult: Any?
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loginResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val host = this.capturedValue as LoginHost
                    val uiConfig = this.invokeResult as JVerifyUIConfig
                    this.resultCompletedNormally = true
                    // loginAuth receives the host, the UI config and null as its third argument.
                    // Its outcome comes back directly or through result on resume.
                    loginResult = JVerifyHelper.loginAuth(host, uiConfig, null, this)
                    if (loginResult == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Maps each login outcome to one event for the sink. Success carries the token,
                // the LoginFailed object maps to LoginFailedState, and a LoginFailureResult resets
                // JVerifyHelper before reporting its error. Any other outcome reports
                // noWhenBranchMatched and returns null without notifying the sink.
                val outcome = loginResult as LoginResult2
                val sink: LoginEventSink = this.existingCompletion as ApiCall
                val event: Any?
                if (outcome is LoginSucceeded) {
                    event = LoginSucceeded2(outcome.token)
                } else if (outcome == LoginFailed) {
                    event = LoginFailedState
                } else {
                    if (outcome !is LoginFailureResult) {
                        ErrorReporter2.noWhenBranchMatched()
                        return null
                    }
                    JVerifyHelper.reset()
                    event = LoginFailedState2(outcome.error)
                }

                sink.onResult(event)
                return Unit
            }

            13 -> {
                val request = this.invokeResult as ImageRequest2
                val loaded: Any?
                if (this.resultCompletedNormally) {
                    if (this.resultCompletedNormally) {
                        loaded = result.getOrThrow()
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    result.getOrThrow()
                    val scope = this.capturedValue as CoroutineScope2
                    // The image load runs as an async job in the receiver scope on the main
                    // immediate dispatcher, and this body then awaits it. await's value, or
                    // COROUTINE_SUSPENDED, is returned as it is; on resume the loaded value
                    // arrives in result and becomes the task's result.
                    val deferred = CoroutineLauncher.async(
                        scope, UiDispatchers.main.immediate,
                        JobTask(this.existingCompletion as ImageLoader2, request, null, 1),
                        2,
                    )
                    val target = request.target
                    // For an AnimatedImageViewTarget, the BitmapUtils handle for the target's view
                    // is disposed after the job is started and before waiting for it.
                    if (target is AnimatedImageViewTarget) {
                        BitmapUtils.of(target.view).dispose()
                    }

                    this.resultCompletedNormally = true
                    loaded = deferred.await(this)
                }

                return loaded
            }

            14 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = this.capturedValue as CoroutineScope2
                    val block = this.invokeResult as SwitchingFunction1
                    val element = this.existingCompletion as SuspendableElement
                    this.resultCompletedNormally = true
                    // block receives the scope and the element as its two arguments and this
                    // lambda as its continuation.
                    if (block.invoke(scope, element, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            15 -> {
                // Failures of block, including cancellation, are caught into a Result that is
                // returned as the task's value instead of being thrown. Success yields
                // Result.success(Unit).
                val outcome: Result<Unit>
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failure delivered in result is caught here in the same way.
                    outcome = try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val block = this.invokeResult as Function2<Any?, Any?, Any?>
                    val holder = this.existingCompletion as WebViewHolder
                    outcome = try {
                        this.resultCompletedNormally = true
                        if (block.invoke(holder, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }

                return outcome
            }

            16 -> {
                val outcome: Result<Unit>
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val task = this.existingCompletion as SyncTask
                    outcome = try {
                        this.resultCompletedNormally = true
                        // The SyncTask runs on WorkerDispatchers.shared. Any failure, whether from
                        // the switch or delivered on resume, is caught, printed with its stack
                        // trace and then dropped, so the task completes with Unit.
                        val switched = CoroutineLauncher.runWithContext(
                            WorkerDispatchers.shared, TaskCoroutineLambda(task, null, 22),
                            this,
                        )
                        // Any non-suspended return is first turned into Unit, so only the
                        // suspension marker leads to an early return.
                        if ((if (switched != COROUTINE_SUSPENDED) Unit else switched) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }

                val error = outcome.exceptionOrNull()
                if (error != null) {
                    error.printStackTrace()
                }
                return Unit
            }

            17 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val launcher = this.capturedValue as ImportLauncher2
                    val artifact = this.invokeResult as ArtifactReference
                    val callback = this.existingCompletion as SelectionCallback
                    this.resultCompletedNormally = true
                    // The upload is given the name string, the artifact, the callback and the flag
                    // true; its completion alone ends the task.
                    if (launcher.upload("onModelAlbumUploadRequested", artifact, callback, true, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            18 -> {
                // The callback is read from the state when the pick is requested and kept in
                // capturedValue. The one in place at request time therefore receives the result,
                // even if the state changes while waiting.
                val onPicked: Function1<Any?, Any?>
                val picked: Any?
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    onPicked = this.capturedValue as Function1<Any?, Any?>
                    result.getOrThrow()
                    picked = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    onPicked = (this.existingCompletion as MutableState2).value as Function1<Any?, Any?>
                    val pendingPick = this.invokeResult as PendingPick
                    this.capturedValue = onPicked
                    this.resultCompletedNormally = true
                    // The picker resumes a cancellable continuation wrapping the intercepted form
                    // of this lambda. It is made cancellable before it is published in
                    // pendingPick.
                    val continuation = PickContinuation(1, this.intercepted())
                    continuation.initCancellability()
                    // Only one pick can be pending. An earlier continuation is cancelled before
                    // this one replaces it, and the cancel handler is registered with the
                    // PendingPick and the new continuation.
                    val previous = pendingPick.continuation
                    if (previous != null) {
                        previous.cancel(CancellationException("Replaced by a new pick request"))
                    }
                    pendingPick.continuation = continuation
                    continuation.invokeOnCancellation(PickCancel(pendingPick, continuation, 5))
                    // The launcher starts only after the continuation is stored, so a result
                    // handed to pendingPick.continuation reaches the new one.
                    pendingPick.launcher.invoke()
                    // getResult returns the picked value at once if the continuation was already
                    // resumed, otherwise COROUTINE_SUSPENDED; in that case the value arrives
                    // through result on resume.
                    picked = continuation.getResult()
                    if (picked == COROUTINE_SUSPENDED) {
                        probeCoroutineSuspended(this)
                    }

                    if (picked == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Runs on both paths with the picked value, which is whatever the picker resumed
                // the continuation with.
                onPicked.invoke(picked)
                return Unit
            }

            19 -> {
                // A failure of the export is swallowed.
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                } else {
                    result.getOrThrow()
                    val exportManager = this.existingCompletion as ExportManager
                    try {
                        // The flag is set inside the try, so a synchronous throw from start is
                        // caught along with one delivered on resume.
                        this.resultCompletedNormally = true
                        if (exportManager.start(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                }

                return Unit
            }

            20 -> {
                val state: MutableState2
                val refreshed: Any?
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the state is read back from existingCompletion, where the first
                    // branch stored it before calling refresh.
                    state = this.existingCompletion as MutableState2
                    refreshed = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    state = this.invokeResult as MutableState2
                    val viewModel = this.capturedValue as ViewModel2
                    this.existingCompletion = state
                    this.resultCompletedNormally = true
                    refreshed = viewModel.refresh(true, this)
                    if (refreshed == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // refresh is called with true, and its RefreshResult replaces the state's value
                // once it arrives.
                state.value = refreshed as RefreshResult
                return Unit
            }

            21 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = this.capturedValue as PlaybackHolder
                    val stepper = this.invokeResult as Stepper
                    val engine = this.existingCompletion as PlaybackEngine
                    // The step handed to the stepper binds the receiver holder and the engine; the
                    // task lasts as long as the stepper's call.
                    val step = DispatchingLambda7(holder, engine, 0)

                    this.resultCompletedNormally = true
                    if (stepper.invoke(step, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            22 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val frame = this.capturedValue as PlaybackFrame
                    val engine = this.invokeResult as PlaybackEngine
                    // The engine's current frame is set to the receiver before the block runs with
                    // engine.holder.
                    engine.currentFrame = frame
                    val block = this.existingCompletion as Function2<Any?, Any?, Any?>
                    val holder = engine.holder
                    this.resultCompletedNormally = true
                    if (block.invoke(holder, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            23 -> {
                val busy = this.existingCompletion as MutableState2
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The busy state is true for the whole run of block and is cleared below only
                    // after a normal completion. If block throws, directly or through result on
                    // resume, it stays true.
                    busy.value = true
                    val block = this.capturedValue as Function2<Any?, Any?, Any?>
                    // block receives the text held in the second state at the moment of the call.
                    val text = (this.invokeResult as MutableState2).value as String
                    this.resultCompletedNormally = true
                    if (block.invoke(text, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                busy.value = false
                return Unit
            }

            24 -> {
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = this.capturedValue as CoroutineScope2
                    val progress = this.invokeResult as ProgressController2
                    val flow = FlowBuilders.fromProducer(ProgressAction(progress, 6))
                    // The flow built from the progress controller is collected with an action
                    // holding the AnimParams and the receiver scope; the task lasts as long as the
                    // collection.
                    val action = BoundAction(this.existingCompletion as AnimParams, scope, 8)

                    this.resultCompletedNormally = true
                    if (flow.collect(action, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            25 -> {
                val holder = this.capturedValue as SnapshotHolder
                val busy = holder.busy
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    (busy as SnapshotMutableState).value = true
                    // holder.busy was set to true just above and goes back to false after the
                    // scoped run; as in task 23, a failure skips the reset.
                    val runner = holder.runner
                    val client = holder.client
                    val source = this.invokeResult as InputSource2
                    val block = this.existingCompletion as Function2<Any?, Any?, Any?>
                    this.resultCompletedNormally = true
                    // runScoped runs a FlowAction made from the input source, the holder's runner
                    // and client and the block. This body waits for that whole scope to finish.
                    if (CoroutineScopes.runScoped(
                            FlowAction(
                                source, runner, block, client, null,
                            ),
                            this,
                        ) == COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }

                (busy as SnapshotMutableState).value = false
                return Unit
            }

            26 -> {
                val outcome: Result<Unit?>
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        // A null attribution counts as success without a report; only a non-null
                        // one is passed to reportAttribution.
                        val attribution = result.getOrThrow() as AntAttribution?
                        var reported: Unit? = null
                        if (attribution != null) {
                            AnalyticsLogger.reportAttribution(attribution)
                            reported = Unit
                        }
                        Result.success(reported)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val attributionId = this.existingCompletion as String
                    outcome = try {
                        this.resultCompletedNormally = true
                        // The fetch and the report share one try, so a failure in either, or one
                        // delivered on resume, is logged as a warning with the splash screen tag,
                        // and the task still completes with Unit.
                        val fetched = AttributionFetcher.fetch(attributionId, this)
                        if (fetched == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        val attribution = fetched as AntAttribution?
                        var reported: Unit? = null
                        if (attribution != null) {
                            AnalyticsLogger.reportAttribution(attribution)
                            reported = Unit
                        }
                        Result.success(reported)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }

                val error = outcome.exceptionOrNull()
                if (error != null) {
                    Logger5.warn(
                        SplashScreenActivity.TAG, "ant: failed to report conversion: $error",
                    )
                }

                return Unit
            }

            27 -> {
                val controller = this.capturedValue as ImportController
                // failureReason is read before the import starts and written only when the import
                // fails.
                val failureReason = controller.failureReason
                val outcome: Result<Any?>
                if (this.resultCompletedNormally) {
                    if (!this.resultCompletedNormally) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, result holds the importer's Result boxed, and the cast recovers
                    // it; a failure thrown by the importer itself rethrows here instead.
                    outcome = result.getOrThrow() as Result<Any?>
                } else {
                    result.getOrThrow()
                    val importer = controller.importer
                    val source = ImageSource(
                        controller.resolver, this.invokeResult as Uri,
                    )

                    val sink = this.existingCompletion as FileSink
                    this.resultCompletedNormally = true
                    val imported = importer.importFile(source, sink, this)
                    if (imported == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // The importer hands back an unboxed Result.
                    outcome = Result(imported)
                }

                // loading is cleared on both success and failure, before either callback runs.
                val loading = controller.loading
                (loading as SnapshotMutableState).value = false
                val onImported = controller.onImported
                // On success onImported gets the imported value; the failure handling below runs
                // only when the Result carries an exception.
                if (outcome.isSuccess) {
                    onImported.invoke(outcome.getOrNull())
                }

                if (outcome.exceptionOrNull() != null) {
                    val error = outcome.exceptionOrNull()
                    // Only an UploadException supplies a reason; any other error stores null. The
                    // error flag is set unless the reason is BUSY, so a plain IOException, with
                    // reason null, still shows the error.
                    val uploadError: UploadException? = (if (error is UploadException) error else null)
                    var reason: Any? = null
                    if (uploadError != null) {
                        reason = uploadError.reason
                    }
                    (failureReason as SnapshotMutableState).value = reason
                    if (((failureReason as SnapshotMutableState).value as ImportFailureReason?) != ImportFailureReason.BUSY) {
                        val showError = controller.showError
                        (showError as SnapshotMutableState).value = true
                    }
                }

                return Unit
            }

            28 -> {
                val scope = this.capturedValue as EmitScope
                val forwarded: Any?
                if (this.resultCompletedNormally) {
                    if (this.resultCompletedNormally) {
                        forwarded = result.getOrThrow()
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        forwarded = null
                    }
                } else {
                    result.getOrThrow()
                    val source = this.invokeResult as StreamSource
                    val transform = this.existingCompletion as StreamTransform
                    this.resultCompletedNormally = true
                    // StreamOps.forward gets the source, the transform and the receiver EmitScope.
                    // Its return value, or COROUTINE_SUSPENDED, is returned unchanged, and on
                    // resume the delivered value becomes the result.
                    forwarded = StreamOps.forward(source, transform, scope, this)
                }

                return forwarded
            }

            else -> {
                // Task 29 loads the template resource mapped to the extension's key through a
                // UsageAllowance client for the context.
                val extension = this.capturedValue as ExtensionRef
                val loaded: Any?
                if (this.resultCompletedNormally) {
                    if (this.resultCompletedNormally) {
                        loaded = result.getOrThrow()
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    result.getOrThrow()
                    val client = UsageAllowance.forContext(this.invokeResult as Context)
                    // getValue throws NoSuchElementException when the map has no entry for the
                    // extension's key, so the key must be present before invoke.
                    val resource = (this.existingCompletion as LinkedHashMap<Any?, Any?>).getValue(extension.key)
                        as TemplateResourceLoader
                    this.resultCompletedNormally = true
                    loaded = client.load(resource, this)
                }

                return loaded
            }
        }
    }
}
