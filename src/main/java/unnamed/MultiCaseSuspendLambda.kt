/*
 * Runs one of thirty coroutine bodies, chosen by the variant byte, each a short suspendable task
 * tied to a view model, store, fragment or activity: creating projects, loading data on an IO
 * dispatcher, writing project JSON files, refreshing quota state, copying a share link, or
 * collecting a flow. Callers build an instance with a variant and one or two values, then call
 * invoke, which copies the instance through create and starts invokeSuspend on the copy. Most
 * bodies work as a two-step machine: on first entry they do their setup, set resumed and make one
 * suspending call with this instance as the continuation, passing COROUTINE_SUSPENDED up if that
 * call suspends; when resumed, they read the call's outcome from result and finish. Values needed
 * after a suspension are kept in the captured and argument fields, since locals of invokeSuspend
 * do not survive between entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.activity.result.ActivityResult
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.prohibitedword.ProhibitedWordHomeActivity
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

/** Suspend lambda shared by several call sites; [variant] selects which body runs. */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on a fresh instance. Each body sets it just before its suspending call, so the next
     * entry into invokeSuspend, made by the resumption, takes the branch that reads the outcome
     * from result instead of running the setup again.
     */
    @JvmField var resumed = false
    /**
     * Picks both the casts in create and the branch in invokeSuspend. Create turns any value
     * outside 0 to 28 into 29, which invokeSuspend handles in its else branch.
     */
    @JvmField val variant: Byte
    /**
     * Mutable because variants 6 and 7 fill it in create from the first invoke parameter, and
     * variants 3 and 6 write to it before suspending so a value survives until resumption.
     */
    @JvmField var captured: Any? = null
    /**
     * Set once in a constructor and read by the bodies after resumption as well as before, so it
     * must not change while a run is in flight.
     */
    @JvmField val argument: Any?

    constructor(argument: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        // One-value form: captured stays null until create or the body fills it.
        this.variant = variant
        this.argument = argument
    }

    /**
     * Two-value form. Both constructors pass arity 2 to SuspendLambda, matching Function2's two
     * parameters: the invoke value and the completion.
     */
    constructor(captured: Any?, argument: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.captured = captured
        this.argument = argument
    }

    /**
     * Builds a fresh instance with the same variant, casting captured and argument to the types
     * its body expects, so each invoke gets its own resumed flag and its own copy of the fields. A
     * value of the wrong type fails here with ClassCastException, before any body runs. Only
     * variants 6 and 7 use value, and they store it as captured.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            0.toByte() -> MultiCaseSuspendLambda(captured as PlaybackEngine, argument as Function2<*, *, *>, continuation, 0.toByte())
            1.toByte() -> MultiCaseSuspendLambda(captured as MyProjectsFragment, argument as Type, continuation, 1.toByte())
            2.toByte() -> MultiCaseSuspendLambda(captured as SuspendActionLambda3, argument as Context, continuation, 2.toByte())
            3.toByte() -> MultiCaseSuspendLambda(argument as AiTaskViewModel, continuation, 3.toByte())
            4.toByte() -> MultiCaseSuspendLambda(captured as AiTaskViewModel, argument as AiAvatarBgReplacement, continuation, 4.toByte())
            5.toByte() -> MultiCaseSuspendLambda(captured as AiTaskViewModel, argument as AiRemovalPayload, continuation, 5.toByte())
            // Value, the first parameter passed to invoke, becomes captured; the body later reads
            // it as a LoadResult.
            6.toByte() -> MultiCaseSuspendLambda(argument as FetchRepository, continuation, 6.toByte()).also { it.captured = value }
            // Same pattern as variant 6, but the body reads captured as a CoroutineScopeHolder.
            7.toByte() -> MultiCaseSuspendLambda(argument as ChannelWrapper, continuation, 7.toByte()).also { it.captured = value }
            8.toByte() -> MultiCaseSuspendLambda(captured as List<*>, argument as IntState, continuation, 8.toByte())
            9.toByte() -> MultiCaseSuspendLambda(captured as ClickState, argument as Function1<*, *>, continuation, 9.toByte())
            // Variants 10, 11 and 13 accept a null captured value; their bodies either skip the
            // call or pass the null along.
            10.toByte() -> MultiCaseSuspendLambda(captured as ExportQuotaSettler?, argument as PackageTemplateDetailViewModel, continuation, 10.toByte())
            11.toByte() -> MultiCaseSuspendLambda(captured as ExportQuotaSettler?, argument as TemplatePanelViewModel, continuation, 11.toByte())
            12.toByte() -> MultiCaseSuspendLambda(captured as PackagingTemplateViewModel, argument as String, continuation, 12.toByte())
            13.toByte() -> MultiCaseSuspendLambda(captured as TextClassifier?, argument as Function2<*, *, *>, continuation, 13.toByte())
            14.toByte() -> MultiCaseSuspendLambda(captured as AvatarLibraryViewModel, argument as String, continuation, 14.toByte())
            15.toByte() -> MultiCaseSuspendLambda(captured as ProhibitedWordHomeActivity, argument as ActivityResult, continuation, 15.toByte())
            // Here the script text is captured and the session is the argument.
            16.toByte() -> MultiCaseSuspendLambda(captured as String, argument as ScriptEntrySession, continuation, 16.toByte())
            17.toByte() -> MultiCaseSuspendLambda(captured as VideoPlayerStore, argument as Beauty, continuation, 17.toByte())
            18.toByte() -> MultiCaseSuspendLambda(captured as VideoPlayerStore, argument as Map<*, *>, continuation, 18.toByte())
            // The list is typed only as ArrayList here; variant 19 encodes it with a CaptionEntry
            // list serializer, so its elements must be CaptionEntry.
            19.toByte() -> MultiCaseSuspendLambda(captured as VideoPlayerStore, argument as ArrayList<*>, continuation, 19.toByte())
            20.toByte() -> MultiCaseSuspendLambda(captured as VideoPlayerStore, argument as Highlights, continuation, 20.toByte())
            21.toByte() -> MultiCaseSuspendLambda(captured as VideoPlayerStore, argument as PackagingTemplate, continuation, 21.toByte())
            22.toByte() -> MultiCaseSuspendLambda(captured as VideoPlayerStore, argument as CaptionSettings, continuation, 22.toByte())
            23.toByte() -> MultiCaseSuspendLambda(captured as VideoPlayerStore, argument as Trim, continuation, 23.toByte())
            24.toByte() -> MultiCaseSuspendLambda(captured as ProjectLoadViewModel, argument as String, continuation, 24.toByte())
            25.toByte() -> MultiCaseSuspendLambda(captured as ListState, argument as ItemQueue, continuation, 25.toByte())
            26.toByte() -> MultiCaseSuspendLambda(captured as ItemQueue, argument as MutableValue, continuation, 26.toByte())
            27.toByte() -> MultiCaseSuspendLambda(captured as VideoPlayerViewModel, argument as TemplateCategoryCoordinator, continuation, 27.toByte())
            28.toByte() -> MultiCaseSuspendLambda(captured as ContentStyle, argument as ImageLoadRequest, continuation, 28.toByte())
            else -> MultiCaseSuspendLambda(captured as String, argument as StringState, continuation, 29.toByte())
        }
    }

    /**
     * Entry point for callers: p2 is the completion continuation. The fresh copy runs
     * invokeSuspend with Result.success(Unit), and the value returned is either the body's own
     * result or COROUTINE_SUSPENDED, in which case the real outcome reaches p2 later through
     * resumption.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Entered once from invoke and again each time the awaited call resumes this continuation,
     * with that call's outcome in result. result.getOrThrow() rethrows a failure from the awaited
     * call into the body. Each branch compares the call's return with COROUTINE_SUSPENDED and
     * returns the marker unchanged, so the caller knows to wait.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0.toByte() -> {
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the only remaining work is to rethrow a failure carried by
                    // result.
                    result.getOrThrow()
                } else {
                    // On first entry result is the Result.success(Unit) from invoke, so getOrThrow
                    // normally returns; a failure passed in would still be rethrown before any
                    // work starts.
                    result.getOrThrow()
                    val engine = captured as PlaybackEngine
                    val block = argument as Function2<*, *, *>
                    resumed = true
                    // Hands the block to the engine with UserInput as the source. The body has no
                    // work after it, so a direct return and a resumption both end in Unit.
                    if (engine.perform(InputSource2.UserInput, block, this) == tag) return tag
                }
                return Unit
            }
            1.toByte() -> {
                // Creates a project of the given Type off the main thread and passes the new
                // ScriptEntry to the fragment.
                val fragment = captured as MyProjectsFragment
                val tag = COROUTINE_SUSPENDED
                val created: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    created = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A view model that has not been set throws
                    // UninitializedPropertyAccessException here, before any suspension.
                    val vm = fragment.projectListViewModel
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property projectListViewModel has not been initialized"
                        )
                    val type = argument as Type
                    resumed = true
                    // Runs the creation on the shared IO dispatcher. Its result arrives either
                    // directly or through result on resumption, and both paths meet at
                    // onProjectCreated.
                    created = JobSchedulers.runOn(
                        IoDispatcher.shared,
                        InMemoryStore(vm, type, null, 19.toByte()), this
                    )
                    if (created == tag) return tag
                }
                fragment.onProjectCreated(created as ScriptEntry)
                return Unit
            }
            2.toByte() -> {
                val tag = COROUTINE_SUSPENDED
                val link: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    link = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val action = captured as SuspendActionLambda3
                    resumed = true
                    // The action yields the share link as String?; a null link skips both the
                    // clipboard and the toast.
                    link = action.invoke(this)
                    if (link == tag) return tag
                }
                val text = link as String?
                if (text != null) {
                    val context = argument as Context
                    // The link goes to the clipboard as plain text with the label "text", and only
                    // then is the success toast shown with the same context.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                    (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", text))
                    ToastHelper.show(context, R.string.toast_copy_share_link_success)
                }
                return Unit
            }
            3.toByte() -> {
                // Refreshes the AI task list: it turns loading on, fetches on the IO dispatcher,
                // merges the fetched list with the list held before the fetch, stores the merged
                // list, then turns loading off.
                val viewModel = argument as AiTaskViewModel
                val mutState = viewModel.tasks
                val loadingBox = viewModel.loading
                val tag = COROUTINE_SUSPENDED
                val merged: List<*>
                val fetchResult: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    merged = captured as List<*>
                    fetchResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    loadingBox.post(true)
                    merged = mutState.value as List<*>
                    val fetch = AiTaskFetchLambda(viewModel, null, 1.toByte())
                    // Locals are lost across the suspension, so the pre-fetch snapshot is parked
                    // in captured and read back in the resumed branch above.
                    captured = merged
                    resumed = true
                    fetchResult = JobSchedulers.runOn(IoDispatcher.shared, fetch, this)
                    if (fetchResult == tag) return tag
                }
                // The fetched list is passed first and the snapshot second. Loading is turned off
                // only after the merged list is stored, so observers never see loading end before
                // the new list.
                val list = ListMerging.merge(fetchResult as List<*>, merged)
                mutState.updateState(null, list)
                loadingBox.post(false)
                return Unit
            }
            4.toByte() -> {
                val vm = captured as AiTaskViewModel
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val arg = argument as AiAvatarBgReplacement
                    resumed = true
                    // Delegates to the view model; nothing runs after it, so the body returns Unit
                    // once it completes.
                    if (vm.applyBackgroundReplacement(arg, this) == tag) return tag
                }
                return Unit
            }
            5.toByte() -> {
                val vm = captured as AiTaskViewModel
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val arg = argument as AiRemovalPayload
                    resumed = true
                    // Same shape as variant 4, with the removal payload instead of the background
                    // replacement.
                    if (vm.applyRemoval(arg, this) == tag) return tag
                }
                return Unit
            }
            6.toByte() -> {
                val repository = argument as FetchRepository
                // Captured was filled from invoke's first parameter in create.
                val loadResult = captured as LoadResult
                val tag = COROUTINE_SUSPENDED
                val fetchResult: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fetchResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val body = loadResult.body
                    // A LoadResult without a body calls Errors.illegalState with the message and
                    // returns null, so no read is attempted.
                    if (body == null) {
                        Errors.illegalState("body == null")
                        return null
                    }
                    // Stored again so the LoadResult is still at hand after the read resumes; its
                    // media type is used below.
                    captured = loadResult
                    resumed = true
                    fetchResult = repository.readBody(body, this)
                    if (fetchResult == tag) return tag
                }

                // Wraps the read source with a MIME type derived from the repository's data and
                // the response's media type, and tags the origin as NETWORK. On resumption,
                // loadResult is the value read from captured at the top of the branch.
                return FetchResult2(
                    fetchResult as FetchedSource,
                    FetchRepository.mimeTypeOf(repository.data, loadResult.info.mediaType()),
                    DataOrigin.NETWORK
                )
            }
            7.toByte() -> {
                val sharedProvider = argument as ChannelWrapper
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Captured is the first invoke parameter, set in create; its scope is what
                    // runIn receives.
                    val holder = captured as CoroutineScopeHolder
                    val scope = holder.scope
                    resumed = true
                    if (sharedProvider.runIn(scope, this) == tag) return tag
                }
                return Unit
            }
            8.toByte() -> {
                // Cycles the IntState index through the captured list: it waits 3000 ms, advances,
                // and waits again, with no normal exit.
                val intState = argument as IntState
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    resumed = true
                    // The first wait comes before the first advance, so the starting index stays
                    // in place for 3 seconds.
                    if (Delays.pause(3000L, this) == tag) return tag
                }

                // Advances to the next item every 3 seconds until cancelled.
                do {
                    // The index wraps modulo the list size, so the list must be non-empty. With
                    // size 3 and index 2, (2 + 1) % 3 gives 0. After each pause resumes, entry
                    // falls through to here, advances once and pauses again.
                    intState.setIndex((intState.getIndex() + 1) % (captured as List<*>).size)
                    resumed = true
                } while (Delays.pause(3000L, this) != tag)
                // Reached only when a pause suspends. The loop has no other exit, so the body ends
                // only through cancellation or a failure rethrown from result.
                return tag
            }
            9.toByte() -> {
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val clickState = captured as ClickState
                    // Builds a flow from the click state and collects it with an action that wraps
                    // the callback. The body returns Unit only after collect returns.
                    val flow = FlowFactory.create(LambdaWrapper16(clickState, 7.toByte()))
                    val action = DelayedAction(13.toByte(), argument as Function1<*, *>)
                    resumed = true
                    if (flow.collect(action, this) == tag) return tag
                }
                return Unit
            }
            10.toByte() -> {
                // Refreshes the template detail page's quota. It loads a list when a settler is
                // present, then writes the current quota into uiState whether or not the load
                // produced a list.
                val kq = argument as PackageTemplateDetailViewModel
                val tag = COROUTINE_SUSPENDED
                val list: List<*>?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    list = result.getOrThrow() as List<*>?
                } else {
                    result.getOrThrow()
                    // A null settler skips the load without suspending and leaves list null, which
                    // changes only the log line.
                    val queryLambda = captured as ExportQuotaSettler?
                    if (queryLambda != null) {
                        resumed = true
                        val v3 = StreamHelper.load(queryLambda, this)
                        if (v3 == tag) return tag
                        list = v3 as List<*>?
                    } else {
                        list = null
                    }
                }
                // The current quota is read once and used both for the tier and as a stored field,
                // so the two agree in the new state.
                val vs = QuotaRepository.current()
                val uiState = kq.uiState
                // Compare-and-set loop: it rebuilds the state from the latest value and retries if
                // another writer changed uiState between the read and the write, so a concurrent
                // update is not overwritten.
                while (true) {
                    val value0 = uiState.value as PackagingTemplateDetailUiState
                    val updated = PackagingTemplateDetailUiState.copyWith(
                        value0,
                        null,
                        0,
                        false,
                        QuotaResolver.resolve(
                            QuotaType.TREND_TEMPLATE,
                            QuotaTier.from(vs),
                            TrendCache.cached.value as List<*>
                        ),
                        vs,
                        null,
                        false,
                        false,
                        231
                    )
                    if (uiState.compareAndSet(value0, updated)) break
                }
                val us = PackagingTemplateModule.FLOW
                // Logs a failure or not-injected note when list is null, and otherwise a success
                // line with the list's item count.
                Log.d(
                    "packaging_template_selection",
                    "详情页额度刷新：" + if (list == null) "失败或未注入，保持上一次" else StringJoin.appendCount(list.size, "成功 count=")
                )
                return Unit
            }
            11.toByte() -> {
                val ms = argument as TemplatePanelViewModel
                val tag = COROUTINE_SUSPENDED
                val list: List<*>?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    list = result.getOrThrow() as List<*>?
                } else {
                    result.getOrThrow()
                    // Unlike variant 10, the settler is passed to StreamHelper.load even when it
                    // is null.
                    val queryLambda2 = captured as ExportQuotaSettler?
                    resumed = true
                    val v3 = StreamHelper.load(queryLambda2, this)
                    if (v3 == tag) return tag
                    list = v3 as List<*>?
                }
                val uiState = ms.uiState
                // Same retry-until-compareAndSet pattern, storing QuotaRepository.current() in the
                // panel state. A null list leaves the state update unchanged and affects only the
                // log.
                while (true) {
                    val value0 = uiState.value as PackagingTemplateListState
                    val updated = PackagingTemplateListState.copyWith(
                        value0, null, 0, null, false, null,
                        null, 0L, null, QuotaRepository.current(), false, 767
                    )
                    if (uiState.compareAndSet(value0, updated)) break
                }
                val us = PackagingTemplateModule.FLOW
                Log.d(
                    "packaging_template_selection",
                    "编辑器模板面板额度刷新：" + if (list == null) "失败，保持上一次" else StringJoin.appendCount(list.size, "成功 count=")
                )
                return Unit
            }
            12.toByte() -> {
                val vm = captured as PackagingTemplateViewModel
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val arg = argument as String
                    resumed = true
                    // Delegates template selection to the view model with the captured id string.
                    if (vm.selectTemplate(arg, this) == tag) return tag
                }
                return Unit
            }
            13.toByte() -> {
                // Runs the callback with the classifier only when one exists. A null classifier
                // makes the body return null without suspending.
                val classifier = captured as TextClassifier?
                val tag = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (classifier != null) {
                        resumed = true
                        outcome = (argument as Function2<Any?, Any?, Any?>).invoke(classifier, this)
                        if (outcome == tag) return tag
                    } else {
                        outcome = null
                    }
                }
                // The body's result is whatever the Function2 produced, or null when no classifier
                // was present.
                return outcome
            }
            14.toByte() -> {
                // Loads each avatar library key at most once: it skips keys already present in
                // libraries, marks the key as loading, calls the API, stores the items on success,
                // and clears the loading mark.
                val vm = captured as AvatarLibraryViewModel
                val eState = vm.loading
                val libraries = vm.libraries
                val key = argument as String
                val tag = COROUTINE_SUSPENDED
                val apiResult: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    apiResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A key that is already loaded returns at once and leaves the loading map
                    // untouched.
                    if ((libraries.value as Map<*, *>).containsKey(key)) return Unit
                    // Loading flags are kept per key in a map. Posting a new map with this key set
                    // to true leaves the other keys' flags as they were.
                    eState.post((eState.value as Map<Any?, Any?>) + Pair(key, true))
                    val repository = vm.repository
                    resumed = true
                    apiResult = repository.api().loadLibrary(key, this)
                    if (apiResult == tag) return tag
                }
                val response = apiResult as ApiResult<*>
                // Only a Success adds items. An ApiError is logged, and any other result type
                // changes nothing but the flag.
                if (response is Success<*>) {
                    val items = response.data as List<*>
                    libraries.post((libraries.value as Map<Any?, Any?>) + Pair(key, items))
                }
                if (response is ApiError) {
                    AppLog.warn(LogCategory.SaleAnchor, "load $key failed.")
                }
                // The flag is cleared after both Success and ApiError, so the key stops showing as
                // loading either way.
                eState.post((eState.value as Map<Any?, Any?>) + Pair(key, false))
                return Unit
            }
            15.toByte() -> {
                val tag = COROUTINE_SUSPENDED
                val scriptId: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scriptId = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Reads the picked script id out of the activity result on the IO dispatcher.
                    val loader = ProjectNameLoader(argument as ActivityResult, null, 0.toByte())
                    resumed = true
                    scriptId = JobSchedulers.runOn(IoDispatcher.shared, loader, this)
                    if (scriptId == tag) return tag
                }
                val picked = scriptId as String?
                AppLog.info(LogCategory.App, "\uD83D\uDCCA PW: home_pickScript_result picked=%b", picked != null)
                // The pending callback is taken and the field is nulled before the callback runs,
                // so it fires at most once per pick. A null field means nothing is waiting.
                val home = captured as ProhibitedWordHomeActivity
                val homeState = home.homeState
                home.homeState = null
                if (homeState != null) {
                    // Receives null when nothing was picked, matching the picked=false log line.
                    homeState.invoke(picked)
                }
                return Unit
            }
            16.toByte() -> {
                // Creates a script from the captured text with the project Type that matches the
                // session, logs the new local id and the text length, and returns a ScriptRef.
                val session = argument as ScriptEntrySession
                val tag = COROUTINE_SUSPENDED
                val entry: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val text = captured as String
                    // Host, AR and HostWithAR each map to the Type of the same name; the when has
                    // no else branch.
                    val type = when (session) {
                        ScriptEntrySession.Host -> Type.Host
                        ScriptEntrySession.AR -> Type.AR
                        ScriptEntrySession.HostWithAR -> Type.HostWithAR
                    }
                    resumed = true
                    entry = ProjectFactory.createScript(null, text, type, false, null, this, 25)
                    if (entry == tag) return tag
                }
                val created = entry as ScriptEntry
                AppLog.info(
                    LogCategory.App,
                    "\uD83D\uDCCA PW: createScript type=%s newLocalId=%d len=%d",
                    session.name, created.localId, (captured as String).length
                )
                // The ref carries the local id as a string, so local id 42 becomes "42", together
                // with the session.
                return ScriptRef(
                    created.localId.toString(),
                    session
                )
            }
            17.toByte() -> {
                val bundle = argument as Beauty
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Writes the beauty settings as JSON into the project directory, which is
                    // found from the store's project id and session key.
                    val store = captured as VideoPlayerStore
                    val caption = store.files
                    val traceId = store.projectId
                    val httpStatus = store.sessionKey()
                    val k = caption.projectDir(traceId, httpStatus)
                    resumed = true
                    // The path is the directory plus "/beauty.json", so a directory of "/data/p1"
                    // gives "/data/p1/beauty.json".
                    val v = FileCodecUtils.writeJson(
                        StringBuilder().append(k).append("/beauty.json").toString(),
                        bundle,
                        Beauty.Companion.serializer()
                    )
                    // This check reduces to v === tag: a write that does not suspend becomes Unit,
                    // and only the marker passes through.
                    if ((if (v !== COROUTINE_SUSPENDED) Unit else v) === tag) return tag
                }
                return Unit
            }
            18.toByte() -> {
                val map = argument as Map<*, *>
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val store = captured as VideoPlayerStore
                    val caption = store.files
                    val traceId = store.projectId
                    val httpStatus = store.sessionKey()
                    resumed = true
                    // saveMap takes the session key before the project id, the reverse of the
                    // order projectDir uses.
                    if (caption.saveMap(httpStatus, map, traceId) === tag) return tag
                }
                return Unit
            }
            19.toByte() -> {
                val list = argument as ArrayList<*>
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val store = captured as VideoPlayerStore
                    val caption = store.files
                    val traceId = store.projectId
                    val httpStatus = store.sessionKey()
                    val k = caption.projectDir(traceId, httpStatus)
                    resumed = true
                    // Each element is encoded with CaptionEntry's serializer inside a list
                    // serializer.
                    val io = Serialization.listSerializer(CaptionEntry.Companion.serializer())
                    // Same directory lookup and suspension check as variant 17, writing to
                    // "captions.json".
                    val v = FileCodecUtils.writeJson(
                        StringBuilder().append(k).append("/captions.json").toString(),
                        list,
                        io
                    )
                    if ((if (v !== COROUTINE_SUSPENDED) Unit else v) === tag) return tag
                }
                return Unit
            }
            20.toByte() -> {
                val highlights = argument as Highlights
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val store = captured as VideoPlayerStore
                    val caption = store.files
                    val traceId = store.projectId
                    val httpStatus = store.sessionKey()
                    val k = caption.projectDir(traceId, httpStatus)
                    resumed = true
                    // Writes to "highlights.json" in the project directory with the Highlights
                    // serializer.
                    val v = FileCodecUtils.writeJson(
                        StringBuilder().append(k).append("/highlights.json").toString(),
                        highlights,
                        Highlights.Companion.serializer()
                    )
                    if ((if (v !== COROUTINE_SUSPENDED) Unit else v) === tag) return tag
                }
                return Unit
            }
            21.toByte() -> {
                val template = argument as PackagingTemplate
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val store = captured as VideoPlayerStore
                    val caption = store.files
                    val traceId = store.projectId
                    val httpStatus = store.sessionKey()
                    resumed = true
                    // The file helper gets the project id, the session key and the template, in
                    // that order.
                    if (caption.saveTemplate(traceId, httpStatus, template) === tag) return tag
                }
                return Unit
            }
            22.toByte() -> {
                val settings = argument as CaptionSettings
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val store = captured as VideoPlayerStore
                    val caption = store.files
                    val traceId = store.projectId
                    val httpStatus = store.sessionKey()
                    val k = caption.projectDir(traceId, httpStatus)
                    resumed = true
                    // Writes to "settings.json" with the CaptionSettings serializer.
                    val v = FileCodecUtils.writeJson(
                        StringBuilder().append(k).append("/settings.json").toString(),
                        settings,
                        CaptionSettings.Companion.serializer()
                    )
                    if ((if (v !== COROUTINE_SUSPENDED) Unit else v) === tag) return tag
                }
                return Unit
            }
            23.toByte() -> {
                val trim = argument as Trim
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val store = captured as VideoPlayerStore
                    val caption = store.files
                    val traceId = store.projectId
                    val httpStatus = store.sessionKey()
                    val k = caption.projectDir(traceId, httpStatus)
                    resumed = true
                    // Writes to "trim.json" with the Trim serializer.
                    val v = FileCodecUtils.writeJson(
                        StringBuilder().append(k).append("/trim.json").toString(),
                        trim,
                        Trim.Companion.serializer()
                    )
                    if ((if (v !== COROUTINE_SUSPENDED) Unit else v) === tag) return tag
                }
                return Unit
            }
            24.toByte() -> {
                // Loads a project by id and emits exactly one outcome into projectState:
                // MissingProject for null, UnsupportedVersion for a newer format, and Success
                // otherwise.
                val viewModel = captured as ProjectLoadViewModel
                val projectState = viewModel.projectState
                val tag = COROUTINE_SUSPENDED
                val value0: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value0 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val b2 = viewModel.projectRepository
                    val queryLambda3 = argument as String
                    resumed = true
                    value0 = b2.getProject(queryLambda3, this)
                    if (value0 == tag) return tag
                }
                val project = value0 as Project?
                if (project == null) {
                    projectState.emit(ApiError(ApiErrorInfo(AuthErrorType.MissingProject, null)))
                } else {
                    val y = project.formatVersion
                    // A missing formatVersion counts as 0. Versions 0 and 1 load, while 2 or more
                    // emit UnsupportedVersion.
                    if ((y ?: 0) > 1) {
                        projectState.emit(ApiError(ApiErrorInfo(AuthErrorType.UnsupportedVersion, null)))
                    } else {
                        projectState.emit(Success(project))
                    }
                }
                // Logged after every outcome; the ?. calls print null for the title and URL when
                // the project is missing.
                AppLog.debug(
                    viewModel.logCategory,
                    "project : ${project?.script?.title} video url : ${project?.videoUrl}"
                )
                return Unit
            }
            25.toByte() -> {
                val rt = argument as ItemQueue
                // Scrolls the item queue to the list state's position only when the count is above
                // 0 and the scroller is not busy. Otherwise it returns Unit without suspending.
                val listState = captured as ListState
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (listState.count > 0L) {
                        if (!rt.scroller.isBusy()) {
                            val state = listState.position
                            resumed = true
                            if (rt.scrollTo(state, 0, this) === tag) return tag
                        }
                    }
                }
                return Unit
            }
            26.toByte() -> {
                val mutableValue = argument as MutableValue
                // Chains flow pieces built from the queue, a 200 ms timeout and a viewport
                // callback into one job, then runs that job in a child coroutine of this one.
                val queue = captured as ItemQueue
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = FlowFactory.create(UserFlowSource(queue, 6.toByte()))
                    val m = CollectorWrapper(flow, 4.toByte())
                    val kz = TimeoutRequest(200L, m, null)
                    val sb = TimelineViewportCallback(mutableValue, 2.toByte())
                    resumed = true
                    val vs = AnimationJob(kz, sb, null, 11.toByte())

                    // Runs the block in a child scope of this coroutine, returning early if it suspends.
                    val s = RecoverableCoroutine(this, context)
                    val d = CoroutineHelpers2.startUndispatched(s, true, s, vs)
                    if (d === COROUTINE_SUSPENDED) {
                        // Reports the suspension to the coroutine debug probes before the marker
                        // is returned.
                        probeCoroutineSuspended(this)
                    }
                    if ((if (d !== COROUTINE_SUSPENDED) Unit else d) === tag) return tag
                }
                return Unit
            }
            27.toByte() -> {
                val coordinator = argument as TemplateCategoryCoordinator
                val tag = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val vm = captured as VideoPlayerViewModel
                    // Collects the player state flow with an action bound to the coordinator; the
                    // body returns only after collect does.
                    val flow = FlowFactory.create(PlayerStateSource(vm, 7.toByte()))
                    val action = DelayedAction(16.toByte(), coordinator)
                    resumed = true
                    if (flow.collect(action, this) === tag) return tag
                }
                return Unit
            }
            28.toByte() -> {
                // Returns style.execute's value as is, without comparing it to the marker. A
                // suspended call yields COROUTINE_SUSPENDED, which is exactly what must be passed
                // up, and a direct value or a resumed result becomes the body's result.
                val request = argument as ImageLoadRequest
                val v: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    v = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val style = captured as ContentStyle
                    resumed = true
                    v = style.execute(request, 1, this)
                }
                return v
            }
            else -> {
                // Submits the captured string as a referral code through a new NetworkRepository
                // and emits the ApiResult, whether success or error, into the StringState's state.
                val tag = COROUTINE_SUSPENDED
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = NetworkRepository()
                    val value0 = captured as String
                    resumed = true
                    val request = ReferralCodeRequest(value0)
                    response = repository.api().submit(request, this)
                    // Both the direct and the resumed paths reach the emit below with the same
                    // response value.
                    if (response === tag) return tag
                }
                (argument as StringState).state.emit(response as ApiResult<*>)
                return Unit
            }
        }
    }
}
