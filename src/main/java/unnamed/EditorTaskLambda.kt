/*
 * Packs a dozen unrelated suspend jobs into one function object: the private constructor stores a
 * byte kind plus seven untyped slots, each public constructor fills those slots in its own order,
 * and invoke switches on kind and casts the slots back to the types that branch expects. The
 * branches page a list, rename a template, run a search, cache loaded images, build or dispatch a
 * fusion request, request highlights, decode a density-scaled resource, collect selection changes
 * and load an export project. Slot meaning depends wholly on kind, so a constructor and its branch
 * must agree on order, or invoke fails with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import coil.memory.MemoryCache
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity
import com.rennovel.vlogger.android.bi.AIHighlightFreeTrialQuotaShow
import com.rennovel.vlogger.android.bi.AIHighlightUsageQuotaShow
import com.rennovel.vlogger.android.bi.Analytics
import com.rennovel.vlogger.android.bi.ExportPageVisit
import com.rennovel.vlogger.android.shoppinghost.data.model.FusionImage
import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs
import java.util.concurrent.CancellationException

/**
 * Suspend task shared by several screens; [kind] selects which body runs.
 */
class EditorTaskLambda private constructor(
    private val kind: Byte,
    private val argument: Any?,
    private val stateFlow: Any?,
    private val flagFlow: Any?,
    private val extraFlow: Any?,
    private val extraValue: Any?,
    private val owner: Any?,
    private val context: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 9: the reader goes into argument and the resource into owner; the environment lands in
     * context, but the branch reads its DeviceEnvironment from the invoke receiver instead.
     */
    constructor(
        resource: ResourceEntry,
        environment: DeviceEnvironment,
        reader: ResourceBytesReader
    ) : this(9, reader, null, null, null, null, resource, environment)

    /**
     * Kind 3: error texts in argument, error holder in stateFlow, service in flagFlow, scope in
     * extraFlow, query in extraValue, results in owner and the Android context in context.
     */
    constructor(
        service: SearchService,
        scope: SearchScope,
        query: String,
        results: SearchResults,
        appContext: Context,
        texts: ErrorTexts,
        error: MutableValueHolder
    ) : this(3, texts, error, service, scope, query, results, appContext)

    /**
     * Kind 1: listOwner goes to argument, the five holders fill stateFlow through owner in order,
     * and listState goes to context.
     */
    constructor(
        listState: ListState,
        listOwner: PagedListOwner,
        first: MutableValueHolder,
        second: MutableValueHolder,
        third: MutableValueHolder,
        fourth: MutableValueHolder,
        fifth: MutableValueHolder
    ) : this(1, listOwner, first, second, third, fourth, fifth, listState)

    /**
     * Kind 0 leaves stateFlow null; loading, page, refreshing, items and loaded fill flagFlow,
     * extraFlow, extraValue, owner and context in that order.
     */
    constructor(
        listOwner: PagedListOwner,
        loading: MutableValueHolder,
        page: MutableValueHolder,
        refreshing: MutableValueHolder,
        items: MutableValueHolder,
        loaded: MutableValueHolder
    ) : this(0, listOwner, null, loading, page, refreshing, items, loaded)

    /**
     * Kind 11 uses only the last three slots: draft in extraValue, model in owner, visited in
     * context.
     */
    constructor(
        draft: MutableValueHolder,
        model: MutableValueHolder,
        visited: MutableValueHolder
    ) : this(11, null, null, null, null, draft, model, visited)

    /**
     * Kind 10: scroller in argument, enabled in stateFlow, first and second in flagFlow and
     * extraFlow, target in extraValue, selection in owner and controller in context.
     */
    constructor(
        enabled: MutableValueHolder,
        selection: SelectionState,
        controller: EditorController,
        first: MutableValueHolder,
        second: MutableValueHolder,
        scroller: ItemScroller,
        target: MutableValueHolder
    ) : this(10, scroller, enabled, first, second, target, selection, controller)

    /**
     * Kind 2: the new name is argument, the activity is owner and the template id is context; the
     * four holders fill stateFlow through extraValue.
     */
    constructor(
        activity: AiCoverTemplateDetailActivity,
        templateId: String,
        newName: String,
        nameState: MutableValueHolder,
        nameField: MutableValueHolder,
        pendingName: MutableValueHolder,
        renaming: MutableValueHolder
    ) : this(2, newName, nameState, nameField, pendingName, renaming, activity, templateId)

    /**
     * General form: first to sixth fill stateFlow through context and seventh becomes argument.
     * Kinds 4 to 7 have no dedicated constructor, so their slot order is fixed only by the casts
     * in invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        kind: Byte
    ) : this(kind, seventh, first, second, third, fourth, fifth, sixth)

    /**
     * Kind 8: user holder in argument, subject in stateFlow, loading in flagFlow, toast in
     * extraFlow, sourceFlag in extraValue, viewModel in owner and api in context.
     */
    constructor(
        viewModel: HighlightViewModel,
        subject: MutableValueHolder,
        loading: MutableValueHolder,
        api: HighlightApi,
        toast: MutableValueHolder,
        sourceFlag: MutableValueHolder,
        user: ValueHolder
    ) : this(8, user, subject, loading, toast, sourceFlag, viewModel, api)

    /**
     * The enabled holder is read once at start; if it is false nothing is collected, and later
     * changes to it neither start nor stop collection.
     */
    private suspend fun collectWhileEnabled() {
        val controller = context as EditorController
        if (!((stateFlow as ValueHolder).value as Boolean)) {
            return
        }
        val selection = owner as SelectionState
        // Each value from the SelectionSnapshot flow over selection, controller and the two
        // holders goes to a SelectionCollector that also holds the scroller and the target holder.
        val changes = SnapshotFlows.create(
            SelectionSnapshot(selection, controller, flagFlow as MutableValueHolder, extraFlow as MutableValueHolder, 0)
        )
        changes.collect(SelectionCollector(argument as ItemScroller, controller, extraValue as MutableValueHolder, 5))
    }

    /**
     * Kinds 4, 5, 6 and 9 return a value (an image load result, the fusion service response or a
     * decoded image); every other kind returns Unit. Only kind 9 reads the receiver.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val loaded = context as MutableValueHolder
                val loading = flagFlow as MutableValueHolder
                // The busy flags and the page reset to 1 are written before loadPage is called.
                loading.value = true
                (extraFlow as MutableValueHolder).value = 1
                (extraValue as MutableValueHolder).value = true
                try {
                    val items = owner as MutableValueHolder
                    // Requests page 1 with size 10; if loadPage throws, items keeps its old value
                    // and the exception propagates after the finally block.
                    items.value = (argument as PagedListOwner).source.loadPage(1, 10)
                } finally {
                    // Runs on success, failure and cancellation alike, so loaded always ends true
                    // and both busy flags false.
                    loaded.value = true
                    loading.value = false
                    (extraValue as MutableValueHolder).value = false
                }
                return Unit
            }
            1 -> {
                // ListState values read through ListStateReader pass through
                // FlowOperators.distinct before reaching the PagedListCollector, which is wrapped
                // in a CollectorAdapter.
                val changes = FlowOperators.distinct(SnapshotFlows.create(ListStateReader(context as ListState, 0)))
                val collector = PagedListCollector(
                    argument as PagedListOwner,
                    stateFlow as MutableValueHolder,
                    flagFlow as MutableValueHolder,
                    extraFlow as MutableValueHolder,
                    extraValue as MutableValueHolder,
                    owner as MutableValueHolder
                )
                changes.collect(CollectorAdapter(collector, 9))
                return Unit
            }
            2 -> {
                val nameField = flagFlow as MutableValueHolder
                val activity = owner as AiCoverTemplateDetailActivity
                val newName = argument as String
                val repository = activity.templateRepository.value as TemplateRepository
                // The template id from context and the new name form the request; an exception
                // from rename propagates before any holder is written.
                val response = repository.rename(RenameRequest(context as String, newName))
                // Only RenameSucceeded commits the name to nameState and clears pendingName; any
                // other response leaves nameState and pendingName untouched and shows a short
                // failure toast.
                if (response is RenameSucceeded) {
                    (stateFlow as MutableValueHolder).value = newName
                    nameField.value = newName
                    (extraFlow as MutableValueHolder).value = null
                } else {
                    nameField.value = newName
                    Toast.makeText(
                        activity,
                        activity.getString(com.rennovel.vlogger.R.string.general_failed_to_rename),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                (extraValue as MutableValueHolder).value = false
                return Unit
            }
            3 -> {
                val query = extraValue as String
                val results = owner as SearchResults
                try {
                    val found = (flagFlow as SearchService).search((extraFlow as SearchScope).id, query)
                    // ignore results of a query that is no longer current
                    if (results.currentQuery() == query) {
                        results.update(found)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failure for the current query empties the list and writes the localized
                    // load-failed text; if the user typed ca then cat, a failing ca search leaves
                    // the cat results alone.
                    if (results.currentQuery() == query) {
                        results.update(emptyList())
                        (stateFlow as MutableValueHolder).value =
                            (context as Context).getString((argument as ErrorTexts).loadFailedRes)
                    }
                }
                return Unit
            }
            4 -> {
                val engine = stateFlow as ImageLoadEngine
                val outcome = engine.execute(
                    flagFlow as ImageLoadRequest,
                    extraFlow,
                    extraValue as ImageLoadOptions,
                    owner as ImageLoadListener
                )
                val callbacks = engine.callbacks
                // Holding the callbacks lock makes the null check and registration one step, so
                // concurrent loads register the component callbacks at most once; when loaderRef
                // yields no loader the callbacks are shut down instead.
                synchronized(callbacks) {
                    val loader = callbacks.loaderRef.get() as ImageLoaderCore?
                    if (loader != null) {
                        // register for system callbacks only once
                        if (callbacks.context == null) {
                            val appContext = loader.options.context
                            callbacks.context = appContext
                            appContext.registerComponentCallbacks(callbacks.componentCallbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }
                val cacheService = engine.cacheService
                val cacheKey = context as ImageCacheKey?
                val request = flagFlow as ImageLoadRequest
                var cached = false
                // The image is cached only with a key, a memory cache policy that allows writes
                // and a shareable image; otherwise cached stays false and the result carries no
                // memory cache key.
                if (cacheKey != null && request.memoryCachePolicy.writeEnabled && outcome.image.isShareable()) {
                    val memoryCache = (cacheService.imageLoader as ImageLoaderCore).memoryCache()
                    if (memoryCache != null) {
                        // Extras record the sampled flag and, when present, the disk cache key
                        // under the coil# names.
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = outcome.isSampled
                        val diskCacheKey = outcome.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = outcome.image
                        val frozenExtras = ExtrasMaps.copyOf(extras)
                        // Size check and write share the memory cache lock; a negative size throws
                        // IllegalStateException before anything is stored.
                        synchronized(memoryCache.lock) {
                            val size = image.size()
                            check(size >= 0L) { "Image size must be non-negative: $size" }
                            memoryCache.strongCache.set(cacheKey, image, frozenExtras, size)
                        }
                        cached = true
                    }
                }
                // The placeholder flag is true only when a chain is present and its
                // placeholderCached is set.
                val chain = argument as ImageLoadChain?
                return ImageLoadSuccess(
                    outcome.image,
                    request,
                    outcome.dataSource,
                    if (cached) cacheKey else null,
                    outcome.diskCacheKey,
                    outcome.isSampled,
                    chain != null && chain.placeholderCached
                )
            }
            5 -> {
                val engine = stateFlow as BitmapLoadEngine
                val cacheKey = context as MemoryCache.Key?
                val outcome = engine.execute(
                    flagFlow as BitmapLoadRequest,
                    extraFlow,
                    extraValue as BitmapLoadOptions,
                    owner as BitmapLoadListener
                )
                val cacheService = engine.cacheService
                var cached = false
                // Same shape as kind 4 for drawable results, without the component callback step.
                if (CachePolicies.writeEnabled((flagFlow as BitmapLoadRequest).memoryCachePolicy)) {
                    val memoryCache =
                        (cacheService.imageLoader as BitmapImageLoader).memoryCacheLazy.value as BitmapMemoryCache?
                    if (memoryCache != null && cacheKey != null) {
                        // Any drawable other than a BitmapDrawable with a bitmap skips the cache,
                        // so the result reports no memory cache key.
                        val bitmap = (outcome.drawable as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            val extras = LinkedHashMap<String, Any>()
                            extras["coil#is_sampled"] = outcome.isSampled
                            val diskCacheKey = outcome.diskCacheKey
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            // The entry's key is a new MemoryCache.Key made from the caller's key
                            // string and ImmutableMaps.copyOf of its extras.
                            memoryCache.strongCache.put(
                                MemoryCache.Key(cacheKey.key, ImmutableMaps.copyOf(cacheKey.extras)),
                                bitmap,
                                ImmutableMaps.copyOf(extras)
                            )
                            cached = true
                        }
                    }
                }
                val chain = argument as BitmapLoadChain?
                return BitmapLoadSuccess(
                    outcome.drawable,
                    flagFlow as BitmapLoadRequest,
                    outcome.dataSource,
                    if (cached) cacheKey else null,
                    outcome.diskCacheKey,
                    outcome.isSampled,
                    chain != null && chain.placeholderCached
                )
            }
            6 -> {
                val client = (stateFlow as FusionServiceHolder).client.value
                val input = flagFlow as ImageInput
                // The three source fields depend on the input subtype: a RemoteImageInput yields
                // url and key with a null asset id, a LocalImageInput only an asset id; any other
                // subtype throws NoWhenBranchMatchedException.
                val remoteUrl: String? = when (input) {
                    is LocalImageInput -> null
                    is RemoteImageInput -> input.url
                    else -> throw NoWhenBranchMatchedException()
                }
                val remoteKey: String? = when (input) {
                    is LocalImageInput -> null
                    is RemoteImageInput -> input.key
                    else -> throw NoWhenBranchMatchedException()
                }
                val assetId: String? = when (input) {
                    is LocalImageInput -> input.assetId
                    is RemoteImageInput -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                // The target must be a remote image; its url and key follow the source fields in
                // the request.
                val target = extraFlow as RemoteImageInput
                val mode = extraValue as FusionMode?
                val modeName = when (mode?.ordinal) {
                    null -> null
                    0 -> "remove_text"
                    1 -> "face_camera"
                    2 -> "custom"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Argument order: source url, key and asset id, target url and key, display mode
                // from owner, the string in context, the mode name, then the string in argument.
                val request = FusionRequest(
                    remoteUrl,
                    remoteKey,
                    assetId,
                    target.url,
                    target.key,
                    owner as DisplayMode,
                    context as String,
                    modeName,
                    argument as String
                )
                // The response of createFusion is returned as the task's result.
                return (client as FusionClientImpl).service().createFusion(request)
            }
            7 -> {
                val args = owner as FusionResultArgs
                (stateFlow as SheetController).hide()
                // With no mode no image is chosen; otherwise the image under the pager's current
                // key is taken from the fusion image set and may be null.
                val mode = flagFlow as FusionMode?
                val image = if (mode != null) {
                    ((argument as ValueHolder).value as FusionImageSet).images[(extraFlow as ImagePager).currentKey()] as FusionImage?
                } else {
                    null
                }
                (extraValue as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(
                    args.fusionProjectId,
                    args.displayMode,
                    image?.url,
                    image?.id,
                    mode,
                    context as String
                )
                return Unit
            }
            8 -> {
                val viewModel = owner as HighlightViewModel
                val toast = extraFlow as MutableValueHolder
                val sourceFlag = extraValue as MutableValueHolder
                val loading = flagFlow as MutableValueHolder
                val subjectState = stateFlow as MutableValueHolder
                // A null subject returns before loading is set, so a launch with nothing selected
                // changes no state.
                if (subjectState.value as HighlightSubject? == null) {
                    return Unit
                }
                HighlightStates.setLoading(loading, true)
                try {
                    try {
                        val task = HighlightRequestTask(context as HighlightApi, subjectState, null, 16)
                        // the highlight request is given five minutes
                        val response = TimeoutRunner.run(300000L, task)
                        if (response is HighlightsFound) {
                            // The toast counts highlights across all groups, e.g. groups of 2 and
                            // 3 give 5; they are then applied to the subject's clipId and a null
                            // reason is reported.
                            toast.value = ToastMessage(
                                true,
                                "\u4e3a\u60a8\u9009\u4e2d" + response.highlights.values.flatten().size + "\u4e2a\u91cd\u70b9"
                            )
                            val subject = subjectState.value as HighlightSubject
                            viewModel.applyHighlights(subject.clipId, response.highlights)
                            HighlightStates.reportOutcome(sourceFlag, null)
                        } else if (response is HighlightsFailed) {
                            HighlightStates.reportOutcome(sourceFlag, response.reason)
                            toast.value = ToastMessage(false, "\u667a\u80fd\u5212\u91cd\u70b9\u5931\u8d25")
                        }
                    } catch (e: QuotaExhaustedException) {
                        // The analytics page comes from sourceFlag and the quota level from the
                        // user's VIP type, falling back to FREE when no profile is loaded.
                        HighlightStates.reportOutcome(sourceFlag, "quota_exhausted")
                        val page = if (sourceFlag.value as Boolean) "subtitle_mode_select_page" else "editor"
                        val profile = (argument as ValueHolder).value as UserProfile?
                        val vipType = profile?.let { UserProfiles.vipType(it) } ?: VipType.FREE
                        val level = HighlightStates.quotaLevel(vipType)
                        // Ordinals 0 and 1 log a usage quota event tagged SVIP or VIP, 2 logs the
                        // free trial event, and any other ordinal throws.
                        when (level.ordinal) {
                            0 -> {
                                val show = AIHighlightUsageQuotaShow("SVIP", page)
                                Analytics.track(show)
                                EventLog.log(show, AIHighlightUsageQuotaShow::class.java)
                            }
                            1 -> {
                                val show = AIHighlightUsageQuotaShow("VIP", page)
                                Analytics.track(show)
                                EventLog.log(show, AIHighlightUsageQuotaShow::class.java)
                            }
                            2 -> {
                                val show = AIHighlightFreeTrialQuotaShow(page)
                                Analytics.track(show)
                                EventLog.log(show, AIHighlightFreeTrialQuotaShow::class.java)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The pending job is dropped, and the prompt level is set only if no
                        // prompt is already waiting, so an earlier one is never replaced.
                        viewModel.pendingJob = null
                        viewModel.quotaPrompt.compareAndSet(null, level)
                    } catch (e: RequestTimeoutException) {
                        HighlightStates.reportOutcome(sourceFlag, "request_failed")
                        toast.value = ToastMessage(
                            false,
                            "\u667a\u80fd\u5212\u91cd\u70b9\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5"
                        )
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than reported; the finally block still
                        // runs.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure is reported as request_failed with no toast, and its
                        // stack trace is printed.
                        HighlightStates.reportOutcome(sourceFlag, "request_failed")
                        e.printStackTrace()
                    }
                } finally {
                    // Clearing the subject on every path, cancellation included, consumes the
                    // request so a relaunch needs a new subject.
                    subjectState.value = null
                    HighlightStates.setLoading(loading, false)
                }
                return Unit
            }
            9 -> {
                val environment = receiver as DeviceEnvironment
                // The resource variant is chosen for the receiver's environment, and its density
                // qualifier, if any, is the scale's starting point.
                val resolved = ResourceSelector.select(owner as ResourceEntry, environment)
                val density = resolved.qualifiers.firstOrNull { it is ScreenDensity } as ScreenDensity?
                // resources without a density qualifier are treated as 160 dpi
                val resourceDpi: Short = density?.dpi ?: 160.toShort()
                val targetDpi = environment.density.dpi
                val path = resolved.path
                // The key pairs path and device density, e.g. icon.png on a 480 dpi device gives
                // icon.png-480dpi, so each density keeps its own cache entry.
                val cacheKey = "$path-${targetDpi}dpi"
                val reader = argument as ResourceBytesReader
                // With no density qualifier on a 480 dpi device the scale gets 160 and 480.
                val scale = DensityScale(resourceDpi, targetDpi)
                val cache = ImageCaches.decoded
                // The CacheLoadTask gets the decoded-image cache, the key and an ImageDecodeTask
                // for scale, reader and path; only the image of the resulting DecodedImage is
                // returned.
                val decoded = ScopedRunner.run(
                    CacheLoadTask(cache, cacheKey, ImageDecodeTask(scale, reader, path, null), null, 2)
                )
                return (decoded as DecodedImage).image
            }
            10 -> {
                collectWhileEnabled()
                return Unit
            }
            else -> {
                // With no draft the task ends without touching the model or the visit flag.
                val draft = (extraValue as ValueHolder).value as ExportDraft? ?: return Unit
                val model = owner as MutableValueHolder
                val visited = context as MutableValueHolder
                // The model is reloaded on every run, even after the visit has been reported.
                model.value = ProjectRepository.fetchProject(draft.projectId)
                // report the export page visit only once
                if (!(visited.value as Boolean)) {
                    visited.value = true
                    val type = (model.value as ProjectModel?)?.type
                    // Only the AITrim project type reports AITrim; any other type, or a null
                    // model, reports ShootVideo.
                    val source = if (type == ProjectModelResponse.Type.AITrim) "AITrim" else "ShootVideo"
                    val visit = ExportPageVisit(source)
                    Analytics.track(visit)
                    EventLog.log(visit, ExportPageVisit::class.java)
                }
                return Unit
            }
        }
    }
}
