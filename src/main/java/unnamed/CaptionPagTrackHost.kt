/*
 * Keeps a PAG subtitle track in step with a list of subtitle segments and renders each caption
 * item into it. updateSegments filters and keys the incoming segments. When the content keys and
 * style hash match the last build on a live track, it patches timings and layouts in place and
 * starts a TrackUpdateJob; otherwise it builds a new track with createTrack and starts a
 * TrackBuildJob. startCaptionLayout bumps a generation counter, renders the requested items at
 * once through renderItem and queues the rest, while generationById, anchorGeneration and
 * anchorPoints track per-item generation and anchor state. release cancels the jobs, frees both
 * tracks and clears the caches.
 */
package unnamed

import android.util.Log

import org.libpag.PAGSubtitleException
import org.libpag.PAGSubtitleTrack

/**
 * Width and height only seed the two holders below, and the template bytes are registered into
 * every track that createTrack builds.
 */
class CaptionPagTrackHost(
    val captionTemplate: ByteArray,
    width: Int,
    height: Int,
    val renderContext: TemplateAssetStore,
    val scope: LifecycleScope,
    val source: SubtitleSource

) {


    /**
     * The current width is read back when scaling styles, building tracks and computing the scale
     * written for each item.
     */
    val widthHolder = androidx.compose.runtime.e.b(width)
    val heightHolder = androidx.compose.runtime.e.b(height)

    /**
     * Holds the item ids that startCaptionLayout defers, with the task that renders them;
     * updateSegments and release reset it before starting or ending work.
     */
    val queue = AppStateHolder(scope)



    //items by it's identifier
    var trackIds: Map<String, Int> = emptyMap()

    //layouts by item id
    var layouts: MutableMap<String, CaptionLayout> = mutableMapOf()

    //text items
    var texts: Map<Int, String> = emptyMap()
    var startTimes: Map<Int, Long> = emptyMap()
    var kinds: Map<Int, CaptionKind> = emptyMap()
    /**
     * Each range is start until start + duration, so last is one below the end time;
     * activeSegmentsAt relies on that.
     */
    var timeRanges: Map<Int, LongRange> = emptyMap()

    var items: List<TextRenderItem> = emptyList()

    /**
     * A freshly built track that is not yet the live subtitleTrack; while it is non-null,
     * updateSegments never takes the in-place path.
     */
    var pendingTrack: PAGSubtitleTrack? = null
    var pendingRenderer: SubtitleAssetRegistry? = null

    var activeRenderer: SubtitleAssetRegistry? = null
    /**
     * Decorated items keep their anchor in updateAnchor, and are queried in cacheAnchor, only when
     * their template styleKey equals this value.
     */
    var activeStyleKey: Pair<Int, Int>? = null

    //SDK state
    var subtitleTrack: PAGSubtitleTrack? = null
    var version = 0
    /**
     * Invoked after each change written to a track, once per rendered item or per batch of timing
     * changes.
     */
    var listener: SwitchedAction0? = null

    var renderJob: JobHandle? = null
    /**
     * lastLayoutKeys and lastHash are set only when a fresh track build starts, and updateSegments
     * compares against them to choose the in-place path.
     */
    var lastLayoutKeys: List<TextItemContentKey>? = null
    var itemsById: Map<*, *> = emptyMap<Any, Any>()
    var lastHash: Int? = null
    var pendingItems: Map<*, *> = emptyMap<Any, Any>()

    var updateTask: DeferredActionTask? = null
    /**
     * Incremented by each startCaptionLayout; renderItem stamps it into generationById so Phase B
     * can skip items already written, and release resets it to 0.
     */
    var generation: Int = 0
    var defaultLayout: CaptionLayout = CaptionLayout()


    /**
     * Snapshot of the inputs to the latest startCaptionLayout; updateSegments reads its styleById,
     * keyByItem and styleOverride to judge whether new styles fit the live track.
     */
    var resolvedContext: ResolvedGenerationContext? = null
    var baseTime: Long = 0L


    val generationById = LinkedHashMap<Int, Int>()  // textItemId → generation that wrote it
    /**
     * Item id mapped to the generation in which a decorated item with the active style key had no
     * usable anchor; cacheAnchor removes the entry in every other case.
     */
    val anchorGeneration = LinkedHashMap<Int, Int>()
    /**
     * Keyed by content key string: setAnchorPoint writes entries and updateAnchor drops them.
     */
    val anchorPoints = LinkedHashMap<String, Translation>()

    val hasOutlineById = LinkedHashMap<Int, Boolean>()  // textItemId → whether its style has a template


    companion object {

        // Applies one staged item to the track and records the generation that wrote it.
        @JvmStatic
        fun renderItem(
            keyByItem: LinkedHashMap<Int, String>,
            styleById: LinkedHashMap<String, TextStyle2>,
            overrideById: Map<String, CaptionPagStyleOverride>,
            resultById: Map<String, CaptionResult>,
            layoutKeyByItem: Map<Int, String>,
            host: CaptionPagTrackHost,
            track: PAGSubtitleTrack,
            generation: Int,
            generationKey: Set<Int>,
            itemId: Int
        ) {
            // Items missing from keyByItem, or whose key has no style or override, are skipped
            // without writing; a missing result falls back to a CaptionResult of three nulls.
            val key = keyByItem[itemId] ?: return
            val style    = styleById[key]      ?: return
            val override = overrideById[key]  ?: return
            val result   = resultById[key] ?: CaptionResult(null, null, null)

            // Layout lookup by item key.
            val layouts = host.layouts
            val width = host.widthHolder
            val lastLayout = host.defaultLayout
            val itemKey   = layoutKeyByItem[itemId]
            val layout= CaptionUtils2.lookupOrDefault(itemKey, layouts, lastLayout)
            // True only when the item has a layout key with an explicit entry in layouts;
            // otherwise the layout may be the shared defaultLayout.
            val isStylePreviewSubject = itemKey != null && itemKey in layouts
            LayoutRequest(layout, isStylePreviewSubject)
            // The anchor check runs before the item's properties are rewritten.
            host.updateAnchor(layoutKeyByItem[itemId], result, layout, isStylePreviewSubject)
            width.currentValue()
            host.heightHolder.currentValue()

            val selection   = CaptionSelection(generationKey, 0)

            val trackHost = CaptionTrackHost(track, selection)
            val templateResult = result.templateResult

            // The pagFile and styleKey passed here are null when the result has no templateResult.
            applyItemProperties(trackHost, itemId,style,override,width.currentValue(),layout,result.text,templateResult?.pagFile,templateResult?.styleKey,host.activeStyleKey,result.animation,isStylePreviewSubject,
                ComposeLambdaDispatcher2(host, layoutKeyByItem, 8))

            //Record that this item was written in the current generation.
            host.generationById[itemId] = generation
            // The anchor is checked after the generation stamp, and the listener then fires once
            // per rendered item.
            host.cacheAnchor(itemId, result, generation)
            host.listener?.invoke()
        }
    }
    

    /**
     * Does nothing without a live track or when the id is not in trackIds. The layout is cached
     * before the SDK call, so a PAGSubtitleException leaves the new layout in layouts but skips
     * the listener.
     */
    fun updateItemLayout(itemId: String, layout: Transform) {
        val track = subtitleTrack ?: return
        val trackItemId = trackIds[itemId]?.let { id ->
            return@let id
        } ?: return
        val params = layout.toStyleParams()
        layouts[itemId] = params
        try {
            // The scale goes through scaleToWrite, which reads hasOutlineById and activeStyleKey,
            // so those must already be set for this item.
            track.setItemLayout(trackItemId, params.x, params.y, scaleToWrite(trackItemId, params), params.rotation)
        } catch (e: PAGSubtitleException) {
            return
        }
        listener?.invoke()
    }

    fun startCaptionLayout(
        track: PAGSubtitleTrack,
        order: List<Int>,
        styleById: LinkedHashMap<String, TextStyle2>,
        overrideById: Map<String, CaptionPagStyleOverride>,
        resultById: Map<String, CaptionResult>,
        keyByItem: LinkedHashMap<Int, String>,
        activeStyleKey: Set<Int>,
        itemsById: List<Int>,
        layoutKeyByItem: Map<Int, String>,
        notify: DeferredAction2?
    ) {
        // Bumped first so every renderItem call below and the queued task share the new
        // generation.
        generation++
        resolvedContext = ResolvedGenerationContext(
            generation,
            activeStyleKey,
            styleById,
            overrideById,
            resultById,
            keyByItem,
            widthHolder.currentValue()
        )
        // ── Phase A: render the requested items that are part of the order ──
        val cacheHit_ItemIds  = mutableListOf<Int>()

        // Keeps the itemsById order, filtered to ids present in order; for example, order [1, 2,
        // 3] with itemsById [3, 9] gives [3].
        for (itemId in itemsById) {
            if (itemId in order) cacheHit_ItemIds.add(itemId)
        }
        // The refresh window is taken around the first direct hit, or with null when none of the
        // requested ids is in the order.
        val itemsToRefresh = CaptionUtils2.itemWindow(order, cacheHit_ItemIds.firstOrNull())


        for (itemId in cacheHit_ItemIds) {
            renderItem(keyByItem, styleById, overrideById, resultById, layoutKeyByItem, this, track, generation, activeStyleKey, itemId)
        }

        // ── Phase B: queue the remaining items not yet written in this generation ──
        val cacheHit_refItems_Ids = mutableListOf<Int>()
        // Deferred ids lie in the window, were not rendered in Phase A, and do not carry the
        // current generation in generationById.
        for (itemId in itemsToRefresh) {
            if (itemId !in cacheHit_ItemIds)
                if (generationById[itemId] != generation)
                    cacheHit_refItems_Ids.add(itemId)
        }

        // If notify returns false, only Phase A is done: the queue keeps its previous ids and its
        // running drain is not cancelled.
        notify ?.let { if (!it.invoke()) return }
        val task = RefreshCallbackLambda(
            keyByItem,
            styleById,
            overrideById,
            resultById,
            layoutKeyByItem,
            this,
            track,
            generation,
            activeStyleKey,
            null
        )
        // The previous drain is cancelled before the id list and task are swapped, so only the new
        // drain started below works on these ids.
        queue.state?.cancel(null)
        queue.arrayList.clear()
        queue.arrayList.addAll(cacheHit_refItems_Ids)
        queue.quaternary = task
        val source: LifecycleScope = queue.myPoint
        queue.state = CoroutineStarter.startUndispatched(source, null, QueueDrainLambda(queue, null, 1), 3)
    }


    /**
     * Uses a 2000 ms window and registers the template under a fixed name. If either call throws,
     * the track is released and null is returned, which callers treat as no track.
     */
    fun createTrack(): PAGSubtitleTrack? {
        val track = PAGSubtitleTrack(widthHolder.currentValue(), heightHolder.currentValue())
        return try {
            track.setWindowDurationMs(2000)
            track.registerTemplate("caption-edit-skeleton", captionTemplate)
            track
        } catch (error: PAGSubtitleException) {
            track.releaseTrack()
            null
        }
    }

    /**
     * Keeps the anchor only for a decorated, unpinned item that either is not a preview subject or
     * whose template styleKey equals activeStyleKey. No decoration, a pinned layout, or a preview
     * subject with another or null key removes it; a null content key changes nothing.
     */
    fun updateAnchor(textItemContentKey: String?, result: CaptionResult, layout: CaptionLayout, isStylePreviewSubject: Boolean,) {
        if (textItemContentKey == null) return

        // Signal 1: decoration PAGFile exists?
        val templateResult = result.templateResult
        val hasDecoration = (templateResult?.pagFile != null)
        if (hasDecoration && !layout.isPinned) {
            if (!isStylePreviewSubject) return
            val decorationStyleKey = templateResult?.styleKey
            if (decorationStyleKey != null && decorationStyleKey == activeStyleKey) return
        }

        anchorPoints.remove(textItemContentKey)
    }

    /**
     * The texts value for the track item id serves as the layouts key, with defaultLayout as the
     * fallback.
     */
    fun layoutForItem(trackItemId: Int): CaptionLayout {
        val itemId = texts[trackItemId]
        return CaptionUtils2.lookupOrDefault(itemId, layouts, defaultLayout)
    }

    /**
     * Does nothing without a live track. Records the generation only for a decorated item whose
     * styleKey matches activeStyleKey and whose anchor query throws or returns fewer than two
     * values; any other case removes the item's entry.
     */
    fun cacheAnchor(itemId: Int, result: CaptionResult, generation: Int) {
        val item = subtitleTrack ?: return
        val templateResult = result.templateResult
        val pagFile = templateResult?.pagFile
        val cache = anchorGeneration
        if (pagFile != null) {
            val resultStyleKey = templateResult?.styleKey
            if (resultStyleKey != null && resultStyleKey == activeStyleKey) {
                widthHolder.currentValue()
                heightHolder.currentValue()
                val rawAnchor = try {
                    item.itemAnchorPoint(itemId)
                } catch (e: PAGSubtitleException) {
                    Log.w("CaptionPagTrackHost-DEBUG", "itemAnchorPoint(itemId=$itemId) threw ${e.message}")
                    null
                }
                // Two values are needed for the x and y of an anchor.
                val hasValidAnchor = rawAnchor != null && rawAnchor.size >= 2
                if (!hasValidAnchor) {
                    cache[itemId] = generation
                    return
                }
            }
        }
        cache.remove(itemId)
    }

    fun updateSegments(
        segments: List<SubtitleSegment>,
        defaultTransform: Transform?,
        defaultStyle: TextStyle2?,
        styleKey: Pair<Int, Int>?,
        renderTag: String?
    ) {
        val track = subtitleTrack ?: return
        // Only segments with a positive duration and some non-blank text are laid out.
        val validSegments = segments.filter { segment ->
            val start = segment.startTime
            val duration = segment.endTime - start
            start >= 0L && duration > 0L && segment.runs.any { !it.text.isBlank() }
        }
        val ordered = orderForTiming(validSegments)
        // Non-caption segments have captionStyle and captionHighlight cleared in their key, so
        // changes to those fields alone never force a rebuild for such segments.
        val layoutKeys = validSegments.map { segment ->
            val runs = if (segment.kind != CaptionKind.CAPTION) {
                segment.runs.map { it.copy(captionStyle = null, captionHighlight = null) }
            } else {
                segment.runs
            }
            TextItemContentKey(segment.id, runs, segment.subSegments, segment.attributes)
        }
        val stylesByItem = CaptionUtils2.groupByStyle(validSegments)
        val baseLayout = if (defaultTransform != null) defaultTransform.toStyleParams() else CaptionLayout()
        // defaultLayout is replaced on every call, and layouts is rebuilt only from segments that
        // carry their own transform.
        defaultLayout = baseLayout
        layouts = validSegments.mapNotNull { segment ->
            segment.transform?.let { segment.id to it.toStyleParams() }
        }.toMap().toMutableMap()
        activeStyleKey = styleKey
        val styles = validSegments.flatMap { segment ->
            val style = segment.style ?: defaultStyle
            val subSegments = segment.subSegments ?: emptyList()
            listOfNotNull(style) + subSegments.mapNotNull { it.style }
        }
        val distinctStyles = styles.distinctBy { it.id }
        // Hash of each valid segment's effective style, falling back to defaultStyle, compared
        // against lastHash.
        val styleIdentity = validSegments.map { it.style ?: defaultStyle }.hashCode()
        // Captures all arguments, including the unfiltered segments, and is handed to
        // StylePreloadJob.
        updateTask = DeferredActionTask(this, segments, defaultTransform, defaultStyle, styleKey, renderTag, 2)
        val currentIds = trackIds.values.toList()

        // Same content and styles on a live track: update timings and layouts in place.
        if (layoutKeys == lastLayoutKeys) {
            val previousHash = lastHash
            // The in-place path also needs a matching style hash, at least one live track item and
            // no pending track.
            if (previousHash != null && styleIdentity == previousHash && currentIds.isNotEmpty() && pendingTrack == null) {
                val ranges = timeRanges.toMutableMap()
                val starts = startTimes.toMutableMap()
                var changed = false
                for (segment in ordered) {
                    val trackItemId = trackIds[segment.id] ?: continue
                    val start = segment.startTime
                    val duration = segment.endTime - start
                    // For example, start 1000 and duration 500 give 1000..1499. Only changed
                    // ranges are written; an item whose setItemTiming throws keeps its old cached
                    // range.
                    val range = if (duration <= 0L) null else start until start + duration
                    if (range != null && ranges[trackItemId] != range) {
                        try {
                            track.setItemTiming(trackItemId, start, duration)
                        } catch (e: PAGSubtitleException) {
                            continue
                        }
                        ranges[trackItemId] = range
                        starts[trackItemId] = start
                        changed = true
                    }
                }
                // The maps are replaced as a whole only when some timing changed, and the listener
                // then fires once.
                if (changed) {
                    timeRanges = ranges
                    startTimes = starts
                    listener?.invoke()
                }
                val stylesById = stylesByItem.keys.associateBy { it.id }
                val scaledStyles = stylesByItem.keys.associate { it.id to styleForWidth(widthHolder.currentValue(), it) }
                val styleIdByItem = CaptionUtils2.styleIdsByItem(stylesByItem)
                val styleIdByTrackItem = trackIds.entries.associate { (key, trackItemId) ->
                    trackItemId to (styleIdByItem[key] ?: stylesById.keys.first())
                }
                val context = resolvedContext
                if (context != null) {
                    val previousStyles = context.styleById
                    val previousKeys = context.keyByItem
                    // A style that lost its decorative text, template or an animation needs a new track.
                    val incompatible = styleIdByTrackItem.any { (trackItemId, styleId) ->
                        val previousStyle = previousKeys[trackItemId]?.let { previousStyles[it] }
                        val nextStyle = stylesById[styleId]
                        if (previousStyle == null || nextStyle == null) {
                            false
                        } else {
                            val lostDecorativeText = previousStyle.decorativeText != null && nextStyle.decorativeText == null
                            val lostTemplate = previousStyle.template != null && nextStyle.template == null
                            val lostAnimation = (previousStyle.animations ?: emptyMap()).keys.any { animationKey ->
                                !(nextStyle.animations ?: emptyMap()).containsKey(animationKey)
                            }
                            // A changed renderKey also counts as incompatible; items lacking a
                            // previous or next style never do.
                            lostDecorativeText || lostTemplate || lostAnimation || previousStyle.renderKey != nextStyle.renderKey
                        }
                    }
                    // An incompatible style falls through to the fresh-track path below.
                    if (!incompatible) {
                        if (distinctStyles.isNotEmpty()) {
                            CoroutineStarter.startUndispatched(scope, null, StylePreloadJob(distinctStyles, updateTask, this, null), 3)
                        }
                        val previousResults = context.styleOverride ?: emptyMap()
                        val cachedIds = previousResults.keys
                        // A style absent from the previous overrides fetches all three assets; a
                        // cached one refetches only parts whose ids changed or whose animations
                        // differ.
                        val needs = stylesByItem.keys.associate { style ->
                            val previous = previousStyles[style.id]
                            val cached = cachedIds.contains(style.id)
                            val needsDecorativeTextApply =
                                if (cached) style.decorativeText?.id != previous?.decorativeText?.id else true
                            val needsTemplateApply =
                                if (cached) style.template?.id != previous?.template?.id else true
                            val needsAnimationApply = !cached || style.animations != previous?.animations
                            style.id to GroupAssetNeeds(needsDecorativeTextApply, needsTemplateApply, needsAnimationApply)
                        }
                        // Outline flags are refreshed before layouts are rewritten because
                        // scaleToWrite reads them.
                        for ((_, trackItemId) in trackIds) {
                            val style = styleIdByTrackItem[trackItemId]?.let { stylesById[it] }
                            hasOutlineById[trackItemId] = style?.template?.id != null
                        }
                        widthHolder.currentValue()
                        heightHolder.currentValue()
                        val trackHost = CaptionTrackHost(track, ItemFilterLambda(6))
                        val trackItemIds = trackIds.values
                        val layoutFor: (Int) -> CaptionLayout = ::layoutForItem
                        val scaleFor: (Int, CaptionLayout) -> Float = ::scaleToWrite
                        for (trackItemId in trackItemIds) {
                            val layout = layoutFor(trackItemId)
                            try {
                                // A failure on one item is ignored so the remaining items still
                                // get their layouts.
                                trackHost.setItemLayout(trackItemId, layout.x, layout.y, scaleFor(trackItemId, layout), layout.rotation)
                            } catch (e: PAGSubtitleException) {
                            }
                        }
                        val currentItems = items
                        val segmentsToRender = CaptionUtils2.itemsAt(currentItems, timeRanges, baseTime)
                        val textsSnapshot = texts
                        // Reuses the active renderer, or else wraps the live track in a new
                        // registry.
                        val renderer = activeRenderer ?: SubtitleAssetRegistry(track, renderContext)
                        renderJob?.cancel(null)
                        // The old job and queue are stopped before TrackUpdateJob starts, and the
                        // return skips the rebuild below.
                        queue.reset()
                        renderJob = CoroutineStarter.startUndispatched(
                            scope,
                            null,
                            TrackUpdateJob(this, stylesByItem, needs, renderer, previousResults, scaledStyles, track, currentItems, stylesById, styleIdByTrackItem, textsSnapshot, segmentsToRender, null),
                            3
                        )
                        return
                    }
                }
            }
        }

        // Otherwise build a fresh track and render everything into it.
        renderJob?.cancel(null)
        queue.reset()
        // Any earlier pending track is released first. If createTrack returns null, nothing is
        // started and lastLayoutKeys and lastHash stay as they were.
        pendingTrack?.releaseTrack()
        pendingRenderer = null
        val newTrack = createTrack()
        pendingTrack = newTrack
        pendingRenderer = newTrack?.let { SubtitleAssetRegistry(it, renderContext) }
        if (newTrack != null) {
            baseLayout.validate()
            val renderer = requireNotNull(pendingRenderer)
            val stylesById = stylesByItem.keys.associateBy { it.id }
            val scaledStyles = stylesByItem.keys.associate { it.id to styleForWidth(widthHolder.currentValue(), it) }
            val styleIdByItem = CaptionUtils2.styleIdsByItem(stylesByItem)
            // On a fresh track, needs follow only from whether a style has decorative text, a
            // template or a non-empty animation map.
            val needs = stylesByItem.keys.associate { style ->
                style.id to GroupAssetNeeds(
                    style.decorativeText != null,
                    style.template != null,
                    !style.animations.isNullOrEmpty()
                )
            }
            renderJob = CoroutineStarter.startUndispatched(
                scope,
                null,
                TrackBuildJob(scaledStyles, distinctStyles, this, newTrack, ordered, renderTag, stylesById, stylesByItem, needs, renderer, defaultStyle, styleIdByItem, baseLayout, null),
                3
            )
            // Recorded only once a build job has started, so a failed createTrack never enables
            // the in-place path.
            lastLayoutKeys = layoutKeys
            lastHash = styleIdentity
        }
    }

    /**
     * Resolves the content key from the given map first, then from texts; fewer than two values
     * are ignored. The anchor is always stored, but the layout moves to it only for an explicit,
     * unpinned layout, and copy keeps its scale and rotation.
     */
    fun setAnchorPoint(itemId: Int, textItemIdById: Map<Int, String>, values:  FloatArray) {
        val textItemContentKey = textItemIdById[itemId] ?: texts[itemId] ?: return
        if (values.size < 2) return
        val newAnchor = Translation(values[0], values[1])
        anchorPoints[textItemContentKey] = newAnchor
        val currentLayout = layouts[textItemContentKey] ?: return
        if (currentLayout.isPinned) return
        layouts[textItemContentKey] = currentLayout.copy(x = values[0], y = values[1])
    }


    /**
     * Returns one result per style, in task key order and keyed by style id; every style id must
     * be present in generationKey, since getValue throws otherwise.
     */
    suspend fun layoutAllItems(
        task: LinkedHashMap<TextStyle2, *>,
        generationKey: LinkedHashMap<String, GroupAssetNeeds>,
        renderer: SubtitleAssetRegistry,
        resultByUrl: Map<String, CaptionResult>
    ): Map<String, CaptionResult> {
        val resultById = LinkedHashMap<String, CaptionResult>()
        for (style in task.keys) {
            val needs = generationKey.getValue(style.id)
            val itemId = style.id
            val oldResult = resultByUrl[itemId]
            resultById[itemId] = resolveItem(
                style,
                needs.needsDecorativeTextApply,
                needs.needsTemplateApply,
                needs.needsAnimationApply,
                oldResult,
                renderer
            )
        }
        return resultById
    }

    /**
     * Each of the three parts is fetched only when its flag is set, one after another; otherwise
     * it is reused from previous, or null when there is no previous result.
     */
    suspend fun resolveItem(
        style: TextStyle2,
        needsDecorativeText: Boolean,
        needsTemplate: Boolean,
        needsAnimation: Boolean,
        previous: CaptionResult?,
        renderer: SubtitleAssetRegistry
    ): CaptionResult {
        val decorationFile =
            if (needsDecorativeText) ConfigFetchLambda(style, renderer, null, 0).invoke() as String? else previous?.text
        val templateResult =
            if (needsTemplate) ConfigFetchLambda(style, renderer, null, 1).invoke() as TemplateResult? else previous?.templateResult
        val animationSpec =
            if (needsAnimation) ConfigFetchLambda(style, renderer, null, 2).invoke() as AnimationSpec? else previous?.animation
        return CaptionResult(decorationFile, templateResult, animationSpec)
    }


    /**
     * Combines the layout scale with the item's outline flag (false when unknown), activeStyleKey
     * and the current width.
     */
    fun scaleToWrite(trackItemId: Int, layout: CaptionLayout): Float {
        val scale = layout.scale
        val originalHasOutline = hasOutlineById[trackItemId] == true
        val caption = activeStyleKey
        return writeScale(scale, originalHasOutline, caption, widthHolder.currentValue())
    }

    /**
     * The listener is cleared first so teardown fires no callbacks, and the pending track is freed
     * before the live one.
     */
    fun release() {
        listener = null
        renderJob?.cancel(null)
        renderJob = null
        queue.reset()

        pendingTrack?.releaseTrack()
        pendingTrack = null
        pendingRenderer = null
        val item = subtitleTrack

        item?.releaseTrack()
        subtitleTrack = null
        activeRenderer = null
        trackIds= emptyMap()
        layouts = mutableMapOf()
        texts = emptyMap()
        startTimes = emptyMap()
        kinds = emptyMap()
        timeRanges = emptyMap()
        items = emptyList()
        lastLayoutKeys = null
        itemsById = emptyMap<Any, Any>()
        lastHash = null
        pendingItems = emptyMap<Any, Any>()
        updateTask = null

        generation = 0
        generationById.clear()
        anchorGeneration.clear()
        anchorPoints.clear()
        resolvedContext = null
    }


    /**
     * Returns all subtitle items in the active track caches whose timeRange includes [timeUs].
     */
    fun activeSegmentsAt(timeUs: Long): List<TextItemRef> =
        timeRanges.filter { (_, range) ->
            timeUs in range.first..range.last
        }.keys.toList().map { itemId ->
            val range = timeRanges[itemId]
            // The check uses first..last inclusive, and the end is reported as last + 1; for a
            // range 1000 until 1500, time 1499 matches, 1500 does not, and endTimeUs is 1500. A
            // missing kind falls back to CAPTION.
            TextItemRef(
                textItemId    = itemId,
                text     = texts[itemId] ?: "",
                kind     = kinds[itemId] ?: CaptionKind.CAPTION,
                startTimeUs = range?.first ?: Long.MIN_VALUE,
                // Exclusive end: last + 1.
                endTimeUs   = range?.let { it.last + 1L } ?: Long.MIN_VALUE,
            )
        }
}
