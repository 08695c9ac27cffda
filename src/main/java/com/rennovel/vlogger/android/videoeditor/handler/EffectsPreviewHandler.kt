/*
 * Drives the live text preview drawn over the video player: a PAGView renders a subtitle track
 * built from captions, keywords and titles, and a Compose gesture layer above it lets the user
 * drag, scale and rotate the selected item. attachCaptionPagTrack adds the PAG view at index 0 and
 * the gesture host at index 1 of the preview container and registers a lifecycle observer.
 * detachCaptionPagTrack removes these again, and attach calls it first so two hosts are never
 * installed at once. rebuildTextTrack pushes repository data into the host, and requestRender
 * merges redraw requests into a single Choreographer frame callback. Gesture edits go through
 * applyGestureTransform, which writes the new transform to the matching repository and then
 * applies it straight to the track, while the Compose state fields shared with the gesture layer
 * are reset together whenever that layer is detached.
 */
package com.rennovel.vlogger.android.videoeditor.handler

import android.util.Log
import android.view.Choreographer
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.u
import androidx.lifecycle.Lifecycle
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.view.control.ClipArtOverlayView
import com.rennovel.vlogger.android.view.control.TitleTransformControlView
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.math.min
import org.libpag.PAGSubtitleException
import org.libpag.PAGSubtitleTrack
import org.libpag.PAGView
import unnamed.CancelJobTask
import unnamed.CaptionClip
import unnamed.CaptionEditing
import unnamed.CaptionGestureLayer
import unnamed.CaptionItemTarget
import unnamed.CaptionOverlayItem
import unnamed.CaptionPagTrackHost
import unnamed.CaptionPreviewStyle
import unnamed.CaptionRepository
import unnamed.DefaultCallbacks
import unnamed.DragLatencyTracker
import unnamed.EMPTY_QUAD
import unnamed.HostKeyPredicate
import unnamed.ItemLayout
import unnamed.ItemTransform
import unnamed.KeywordEditing
import unnamed.KeywordTarget
import unnamed.KeywordTransformUpdate
import unnamed.LayerEntry
import unnamed.LayerKind
import unnamed.LayoutChangedCallback
import unnamed.LockedEditing
import unnamed.NoEditing
import unnamed.PagFlushHandler
import unnamed.PlayerLayoutBinding
import unnamed.PreviewFrameCallback
import unnamed.PreviewLifecycleObserver
import unnamed.ProjectFeature
import unnamed.ReadOnlyEditing
import unnamed.RenderJob
import unnamed.SelectionTarget
import unnamed.StyleCallback
import unnamed.TextItemKind
import unnamed.TextTrackCallback
import unnamed.TitleEditing
import unnamed.TitleTarget
import unnamed.TransformPosition
import unnamed.TransformRotation
import unnamed.TransformScale
import unnamed.ValueHolder
import unnamed.ViewModelCallback
import unnamed.WholeCaptionTarget
import unnamed.awaitBlocking
import unnamed.buildTextTrack
import unnamed.describeTrackItem
import unnamed.filterVisibleCaptions
import unnamed.firstCaptionItem
import unnamed.groupByTemplate
import unnamed.hitTestItems
import unnamed.logTrace
import unnamed.logTraceChange
import unnamed.logWarning
import unnamed.resolveCaptionPreview
import unnamed.resolveCaptionTransform
import unnamed.resolveTarget
import unnamed.selectedKeyFor
import unnamed.summarizeTextTrack
import unnamed.targetForMode
import unnamed.toItemLayout
import unnamed.topmostLayerKind

/**
 * Hosts the PAG caption/text preview layer and its gesture layer above the video player.
 */
class EffectsPreviewHandler(
    val activity: VideoPlayerActivity,
    val viewModel: VideoPlayerViewModel,
    val lifecycleOwner: VideoPlayerActivity,
    val binding: PlayerLayoutBinding,
    fragmentHost: u,
) {
    var lastFrameTimeNanos: Long = 0L
    var lastRenderNanos: Long = 0L
    var skippedFrames: Int = 0
    /**
     * Render job that detachCaptionPagTrack passes to awaitBlocking with a CancelJobTask when it
     * has not completed, then clears.
     */
    var renderJob: RenderJob? = null
    var overlayVisible: Boolean = false
    var lifecycleObserver: PreviewLifecycleObserver? = null
    /**
     * Memo for currentCaptionItems, where null means it must be rebuilt. refreshCaptionQuads,
     * detachGestureLayer and attachCaptionPagTrack clear it, so the next hit test reads quads from
     * the track again.
     */
    var cachedCaptionItems: List<CaptionOverlayItem>? = null
    /**
     * When true, updateCaptionPreview clears captionPreview and previewCaptionId instead of
     * resolving a style. attachCaptionPagTrack forces it on and saves the old value in
     * savedTitleSuppression so detach can restore it.
     */
    var titlePreviewSuppressed: Boolean = false
    var lastRenderedItems: List<*>? = null
    /**
     * Hash of the last item list that was logged; rebuildTextTrack dumps every item only when the
     * new hash differs, so rebuilds with the same content add no log lines.
     */
    var lastTextTrackHash: Int? = null
    /**
     * Keyword key reported by the last rebuild; a change-trace is logged only when the newly
     * selected key differs from this.
     */
    var lastSelectedKeywordKey: String? = null
    var titleComposeView: ComposeView? = null
    /**
     * Id of the caption whose style is currently held in captionPreview; it is cleared together
     * with captionPreview in every path that drops the preview.
     */
    var previewCaptionId: String? = null
    /**
     * Non-null only between attachCaptionPagTrack and detachCaptionPagTrack; rebuildTextTrack and
     * currentCaptionItems do nothing useful without it.
     */
    var captionPagTrackHost: CaptionPagTrackHost? = null
    var pagView: PAGView? = null
    var captionGestureHost: CaptionGestureHost? = null
    var clipArtOverlayView: ClipArtOverlayView? = null
    /**
     * True while frameCallback is queued on the Choreographer. requestRender checks it so repeated
     * calls before the next frame post only one callback, and detach clears it after removing the
     * callback.
     */
    var frameCallbackPosted: Boolean = false
    /**
     * While set, requestRender only raises frameRequestedWhileRendering instead of posting. Detach
     * forces it back to false.
     */
    var renderInProgress: Boolean = false
    var frameRequestedWhileRendering: Boolean = false
    /**
     * Latest position passed to requestRender. Every call overwrites it, so only the newest
     * position is kept, including calls made while the lifecycle is below RESUMED.
     */
    var requestedPositionMs: Long = 0L
    var renderedPositionMs: Long = 0L

    /**
     * The binding's transform control is cast once here; setTitleControlVisible and syncLayerOrder
     * change its visibility and translationZ.
     */
    val titleControlView: TitleTransformControlView = binding.titleTransformControl as TitleTransformControlView
    var onSelectionChanged: Function1<*, *> = DefaultCallbacks.SELECTION
    var onClipTitleChanged: Function1<*, *> = DefaultCallbacks.TITLE

    /**
     * Compose state read by the preview UI; it is null while previews are suppressed or no visible
     * caption has a style.
     */
    var captionPreview by mutableStateOf<CaptionPreviewStyle?>(null)
    var editingCaptionTransform by mutableStateOf<ItemTransform?>(null)
    var editingKeywordTransform by mutableStateOf<ItemTransform?>(null)
    var editingTitleTransform by mutableStateOf<ItemTransform?>(null)
    /**
     * Published items with screen quads for the gesture layer. refreshCaptionQuads replaces the
     * list only when some item actually changed.
     */
    var captionItems by mutableStateOf<List<CaptionOverlayItem>>(emptyList())
    /**
     * Current selection target. Attach and detach reset it to WholeCaptionTarget, and
     * syncSelectionFromMode narrows it to a caption, keyword or title item.
     */
    var captionHighlightLayout by mutableStateOf<SelectionTarget>(WholeCaptionTarget)
    /**
     * Set by syncSelectionFromMode; false in LockedEditing and ReadOnlyEditing, and then
     * isHitInSelection always returns false.
     */
    var canEditText by mutableStateOf(true)

    /**
     * Reset to -1 on detach.
     */
    var currentPageIndex: Int = -1
    val renderRequestCounter = AtomicLong(0L)
    /**
     * Holds the titlePreviewSuppressed value saved by attach. Detach sets it to null after reading
     * it, so a second detach restores nothing.
     */
    val savedTitleSuppression = ValueHolder(11.toByte())
    /**
     * Frame callback bound to this handler; requestRender posts it and detachCaptionPagTrack
     * removes it from the Choreographer.
     */
    val frameCallback = PreviewFrameCallback(1.toByte(), this)
    /**
     * Flush listener registered on each new PAGView in attach and removed from it in detach before
     * the view leaves the container.
     */
    val pagFlushListener = PagFlushHandler(this)

    /**
     * Drives the gesture host's visibility through updateGestureLayerVisibility; when false the
     * host is INVISIBLE and gets no touch events.
     */
    var gestureLayerEnabled by mutableStateOf(false)
    var gestureInProgress by mutableStateOf(false)
    var gestureTargetLocked by mutableStateOf(false)

    /**
     * Trace texts already logged by rebuildTextTrack. Insertion order is kept and nothing in this
     * class clears the set, so each distinct trace is logged once per handler.
     */
    val loggedAssemblyTraces = LinkedHashSet<String>()

    /**
     * Writes a drag, scale or rotate result from the gesture layer back to the model and the PAG
     * track. Playback is paused first so the frame being edited stays on screen. Each branch times
     * the model write and the track update separately and passes both durations to
     * DragLatencyTracker.
     */
    fun applyGestureTransform(
        items: List<CaptionOverlayItem>,
        host: CaptionPagTrackHost,
        transform: ItemTransform,
    ) {
        val player = viewModel.player
        if (player != null && player.playWhenReady) {
            player.pause()
        }
        val titleRepository = viewModel.titleRepository
        val mode = viewModel.editorModes.modeFlow.state.value
        val requested = captionHighlightLayout
        val keyPredicate = HostKeyPredicate(host, 1.toByte())
        // In title and keyword modes, targetForMode is tried first. If it finds nothing, the
        // highlighted target is accepted only when it names the same title or keyword id;
        // otherwise the whole run yields null. Other modes use the highlighted target as is. Item
        // targets must also pass keyPredicate for the host, while WholeCaptionTarget needs no key
        // check.
        val target: SelectionTarget? = run {
            val candidate: SelectionTarget = when (mode) {
                is TitleEditing -> targetForMode(items, mode)
                    ?: (requested as? TitleTarget)?.takeIf { it.titleId == mode.titleId }
                    ?: return@run null
                is KeywordEditing -> targetForMode(items, mode)
                    ?: (requested as? KeywordTarget)?.takeIf { it.keywordId == mode.keywordId }
                    ?: return@run null
                else -> requested
            }
            when (candidate) {
                is WholeCaptionTarget -> WholeCaptionTarget
                is CaptionItemTarget -> candidate.takeIf { keyPredicate(candidate.key) }
                is KeywordTarget -> candidate.takeIf { keyPredicate(candidate.key) }
                is TitleTarget -> candidate.takeIf { keyPredicate(candidate.key) }
            }
        }
        // A null target means the selection no longer matches the mode or no longer exists in the
        // host, so nothing is written and only a log line is left.
        if (target == null) {
            Log.d(
                "packaging_template_selection",
                "\u624b\u52bf\u5199\u56de\u8df3\u8fc7\uff1a\u76ee\u6807\u4e0d\u5728\u573a requested=" + captionHighlightLayout,
            )
            return
        }
        when (target) {
            is WholeCaptionTarget -> {
                // Whole-caption moves update the shared caption transform and shift every other
                // transform group by the same change, so the groups stay aligned with each other.
                val startNanos = System.nanoTime()
                editingCaptionTransform = transform
                val captionRepository = viewModel.captionRepository
                val transformStore = captionRepository.transformStore
                val previous = captionRepository.captionTransform
                // Without a stored caption transform the repositories are not touched, but the
                // track layout below is still updated from the gesture.
                if (previous != null) {
                    val updated = previous.copy(
                        scale = transform.scale,
                        position = transform.position,
                        rotation = transform.rotation,
                    )
                    val itemId = updated.id
                    // The repository check runs before any of its state is changed here.
                    CaptionRepository.checkMainThread()
                    captionRepository.captionTransform = updated
                    val newScale = updated.scale
                    transformStore.put(itemId, updated)
                    val captions = captionRepository.captions.value ?: emptyList()
                    val oldScale = previous.scale
                    // Scale is carried over as a new/old ratio. For example, old 1.0 and new 1.5
                    // give 1.5, so another group at 0.8 becomes 1.2. An old scale of 0 would
                    // divide by zero, so the ratio falls back to 1.
                    val scaleX = if (oldScale.x == 0.0) 1.0 else newScale.x / oldScale.x
                    val scaleY = if (oldScale.y == 0.0) 1.0 else newScale.y / oldScale.y
                    // Position and rotation are carried over as differences. Moving x from 0.2 to
                    // 0.3 adds 0.1 to every other group's x, and rotating from 10 to 25 degrees
                    // adds 15 to each.
                    val dx = updated.position.x - previous.position.x
                    val dy = updated.position.y - previous.position.y
                    val dRotation = updated.rotation.degrees - previous.rotation.degrees
                    // Other caption groups follow the whole-caption transform relative to the previous one.
                    val groupIds = captions.mapNotNull { it.transformGroupId }
                        .distinct()
                        .filter { it != previous.id && it != itemId }
                    // Ids with no stored transform are dropped. The previous and updated ids were
                    // filtered out above, so the edited group itself is not shifted a second time.
                    val others = groupIds.mapNotNull { transformStore.get(it) }
                    val moved = others.map { other ->
                        val position = TransformPosition(other.position.x + dx, other.position.y + dy)
                        other.copy(
                            scale = TransformScale(other.scale.x * scaleX, other.scale.y * scaleY),
                            position = position,
                            rotation = TransformRotation(other.rotation.degrees + dRotation),
                        )
                    }
                    for (item in moved) {
                        transformStore.put(item.id, item)
                    }
                }
                val modelNanos = System.nanoTime() - startNanos
                val renderStart = System.nanoTime()
                // The track receives a copy rather than the object now held in
                // editingCaptionTransform.
                val snapshot = transform.copy()
                val track = host.subtitleTrack
                // Runs only when the host has a track and at least one indexed item.
                if (track != null && !host.itemIndices.isEmpty()) {
                    val newLayout = toItemLayout(snapshot)
                    val oldLayout = host.captionLayout
                    host.captionLayout = newLayout
                    val indices = host.itemIndices
                    val kinds = host.itemKinds
                    // Only CAPTION entries move with the whole caption; keyword and title items
                    // keep their own layouts.
                    val captionEntries = indices.entries
                        .filter { kinds[it.value] == TextItemKind.CAPTION }
                        .map { it.key to it.value }
                    for ((key, index) in captionEntries) {
                        val itemLayout = host.itemLayouts[key]
                        val applied: ItemLayout
                        if (itemLayout != null) {
                            // An item with its own layout keeps its offset from the caption
                            // layout. If the group moves from x 100 to 120 and the item sits at
                            // 130, it goes to 150. Its scale is multiplied by new/old, so 2.0 over
                            // 1.0 doubles it, and the ratio is 1 when the old scale is 0. Items
                            // without their own layout take the new caption layout directly.
                            val ratio = if (oldLayout.scale == 0f) 1f else newLayout.scale / oldLayout.scale
                            applied = itemLayout.copy(
                                x = newLayout.x - oldLayout.x + itemLayout.x,
                                y = newLayout.y - oldLayout.y + itemLayout.y,
                                scale = itemLayout.scale * ratio,
                                rotation = newLayout.rotation - oldLayout.rotation + itemLayout.rotation,
                            )
                            host.itemLayouts[key] = applied
                        } else {
                            applied = newLayout
                        }
                        // An exception is caught per item, so one bad index does not stop the
                        // remaining caption items from being laid out.
                        try {
                            track.setItemLayout(index, applied.x, applied.y, host.scaleFor(index, applied), applied.rotation)
                        } catch (e: PAGSubtitleException) {
                            // The item may no longer exist in the track; skip it.
                        }
                    }
                    // In attach this callback is set to a LayoutChangedCallback bound to this
                    // handler; detach clears it.
                    host.onLayoutChanged?.invoke()
                }
                DragLatencyTracker.record(modelNanos, System.nanoTime() - renderStart, "")
            }
            is CaptionItemTarget -> {
                val startNanos = System.nanoTime()
                editingCaptionTransform = transform
                val snapshot = transform.copy()
                // The caption's stored transform is written through the view model before the host
                // is updated with the same copy.
                viewModel.setCaptionItemTransform(target.captionId, snapshot)
                val modelNanos = System.nanoTime() - startNanos
                val renderStart = System.nanoTime()
                host.applyItemTransform(target.key, snapshot)
                DragLatencyTracker.record(modelNanos, System.nanoTime() - renderStart, "")
            }
            is KeywordTarget -> {
                val startNanos = System.nanoTime()
                editingKeywordTransform = transform
                val keywordId = target.keywordId
                val keywordRepository = viewModel.keywordRepository
                // Unlike the other branches, the keyword path passes the transform object itself,
                // not a copy, to both the repository update and the host.
                keywordRepository.update(keywordId, KeywordTransformUpdate(keywordRepository, transform, 11.toByte()))
                val modelNanos = System.nanoTime() - startNanos
                val renderStart = System.nanoTime()
                host.applyItemTransform(target.key, transform)
                DragLatencyTracker.record(modelNanos, System.nanoTime() - renderStart, "")
            }
            is TitleTarget -> {
                // If the title is no longer in the repository, the gesture is dropped without a
                // log line.
                val title = titleRepository.titles.firstOrNull { it.id == target.titleId }
                if (title != null) {
                    val startNanos = System.nanoTime()
                    val snapshot = transform.copy()
                    editingTitleTransform = snapshot
                    // The title object is changed in place and then handed back to the repository
                    // with the flag true.
                    title.transform = snapshot
                    titleRepository.update(title, true)
                    val titleId = title.id
                    val advanced = title.advancedStyle != null
                    val key = target.key
                    val position = snapshot.position
                    Log.d(
                        "packaging_template_selection",
                        "[editor-title-drag] id=" + titleId + " advanced=" + advanced + " key=" + key +
                            "" + position.x + "" + position.y,
                    )
                    val modelNanos = System.nanoTime() - startNanos
                    val renderStart = System.nanoTime()
                    host.applyItemTransform(key, snapshot)
                    DragLatencyTracker.record(modelNanos, System.nanoTime() - renderStart, "")
                }
            }
        }
    }

    /**
     * Uses the player position from the view model for callers that do not track the position
     * themselves.
     */
    fun requestRenderAtCurrentPosition() {
        requestRender(viewModel.currentPositionMs())
    }

    /**
     * Installs the preview for a new track host. Any previous host is detached first. Caption
     * preview is suppressed while the PAG track is shown, and the earlier flag is kept for detach
     * to restore.
     */
    fun attachCaptionPagTrack(host: CaptionPagTrackHost) {
        detachCaptionPagTrack()
        savedTitleSuppression.value = titlePreviewSuppressed
        titlePreviewSuppressed = true
        updateCaptionPreview(viewModel.captionRepository.currentCaption.value)
        captionPagTrackHost = host
        host.onLayoutChanged = LayoutChangedCallback(this, 0.toByte())
        val view = PAGView(activity)
        view.setScaleMode(2)
        view.setSync(false)
        val track = host.subtitleTrack
        view.setComposition(track?.composition())
        // The view is GONE only when captions and text are both disabled; enabling either one
        // makes it visible.
        view.visibility = if (!viewModel.isCaptionEnabled() && !viewModel.isTextEnabled()) View.GONE else View.VISIBLE
        view.addPAGFlushListener(pagFlushListener)
        pagView = view
        // Index 0 places the PAG view under the container's other children, and the gesture host
        // added at index 1 later sits directly above it.
        binding.previewContainer.addView(view, 0, FrameLayout.LayoutParams(-1, -1))
        // Z order is set at once for the current position so the new view does not wait for the
        // next sync.
        syncLayerOrder(viewModel.currentPositionMs())
        val observer = PreviewLifecycleObserver(2.toByte(), this)
        lifecycleObserver = observer
        // The observer is kept in a field so detach can remove exactly this instance from the
        // lifecycle.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Clears any gesture host and state left over before the new layer is built.
        detachGestureLayer()
        val gestureTrackHost = captionPagTrackHost
        if (gestureTrackHost == null) {
            logWarning(
                VideoPlayerActivity.TAG,
                "attachCaptionPagGestures: captionPagTrackHost \u4e3a null\uff0c\u5b57\u5e55\u624b\u52bf\u672a\u6302\u8f7d",
            )
            return
        }
        // Editing starts from the stored caption transform, with no keyword or title transform and
        // the whole caption selected.
        editingCaptionTransform = viewModel.captionRepository.captionTransform
        editingKeywordTransform = null
        editingTitleTransform = null
        captionItems = emptyList()
        cachedCaptionItems = null
        captionHighlightLayout = WholeCaptionTarget
        val composeView = ComposeView(activity)
        // The gesture layer composes against this handler's state and the host captured at attach
        // time.
        composeView.setContent {
            CaptionGestureLayer(this, gestureTrackHost)
        }
        val gestureHost = CaptionGestureHost(this, activity)
        gestureHost.addView(composeView, FrameLayout.LayoutParams(-1, -1))
        captionGestureHost = gestureHost
        binding.previewContainer.addView(gestureHost, 1, FrameLayout.LayoutParams(-1, -1))
        // The new host takes its visibility from the current gestureLayerEnabled value.
        updateGestureLayerVisibility()
    }

    /**
     * Maps a view touch point to canvas coordinates through the clip art overlay. It reports a hit
     * when the point lies in the current selection's box with slop, or over a caption or text
     * item. It returns false when there is no overlay, no current scale or no mapped point.
     */
    fun isTextHit(x: Float, y: Float): Boolean {
        val overlayView = clipArtOverlayView
        if (overlayView != null) {
            val scale = overlayView.currentScale()
            val point = if (scale != null) overlayView.toCanvasPoint(x, y, scale) else null
            if (point != null) {
                val (canvasX, canvasY) = point
                val selectionHit = isHitInSelection(overlayView, canvasX, canvasY)
                val kind = hitTestLayer(canvasX, canvasY)?.kind
                if (selectionHit || kind == LayerKind.CAPTION || kind == LayerKind.TEXT) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Removes the gesture host and resets all gesture-facing Compose state, so a later attach
     * starts without a stale selection or stale transforms. With nothing attached the removal is
     * skipped, but the fields are still reset.
     */
    fun detachGestureLayer() {
        val gestureHost = captionGestureHost
        if (gestureHost != null) {
            binding.previewContainer.removeView(gestureHost)
        }
        captionGestureHost = null
        gestureTargetLocked = false
        editingCaptionTransform = null
        editingKeywordTransform = null
        editingTitleTransform = null
        captionItems = emptyList()
        cachedCaptionItems = null
        captionHighlightLayout = WholeCaptionTarget
    }

    /**
     * Undoes attachCaptionPagTrack in this order: gesture layer, lifecycle observer, queued frame
     * callback, unfinished render job, layout callback and then the PAG view. It also clears the
     * render flags so a later attach and requestRender start from a clean state.
     */
    fun detachCaptionPagTrack() {
        detachGestureLayer()
        val observer = lifecycleObserver
        if (observer != null) {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        lifecycleObserver = null
        // Removing the callback before clearing frameCallbackPosted lets the next requestRender
        // post again without a stale callback still pending.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        frameCallbackPosted = false
        frameRequestedWhileRendering = false
        val job = renderJob
        if (job != null && !job.isCompleted()) {
            awaitBlocking(CancelJobTask(job, null, 1.toByte()))
        }
        renderJob = null
        val host = captionPagTrackHost
        if (host != null) {
            host.onLayoutChanged = null
        }
        val view = pagView
        if (view != null) {
            view.removePAGFlushListener(pagFlushListener)
            binding.previewContainer.removeView(view)
        }
        pagView = null
        captionPagTrackHost = null
        renderInProgress = false
        currentPageIndex = -1
        // The saved flag is restored only if an attach stored one; afterwards the caption preview
        // is recomputed under the restored flag.
        val saved = savedTitleSuppression.value as Boolean?
        savedTitleSuppression.value = null
        if (saved != null) {
            titlePreviewSuppressed = saved
            updateCaptionPreview(viewModel.captionRepository.currentCaption.value)
            updateCaptionPreview(viewModel.captionRepository.currentCaption.value)
        }
    }

    /**
     * Reads a fresh screen quad only for the selected item and keeps all other items unchanged. A
     * selected item whose quad cannot be read is left out of the result. Returns the selected key,
     * which may be null.
     */
    fun refreshCaptionQuads(track: PAGSubtitleTrack, items: List<CaptionOverlayItem>): String? {
        val selectedKey = selectedKeyFor(items, viewModel.editorModes.modeFlow.state.value, captionHighlightLayout)
        val refreshed = ArrayList<CaptionOverlayItem>()
        for (item in items) {
            val updated: CaptionOverlayItem? = if (item.key != selectedKey) {
                item
            } else {
                val quad = try {
                    // Eight floats hold four x,y corner pairs, in the layout that isHitInSelection
                    // reads.
                    FloatArray(8).also { track.getItemScreenQuad(item.index, it) }
                } catch (e: PAGSubtitleException) {
                    null
                }
                if (quad != null) item.copy(quad = quad) else null
            }
            if (updated != null) {
                refreshed.add(updated)
            }
        }
        // The memo is dropped so currentCaptionItems reads quads from the track again.
        cachedCaptionItems = null
        val current = captionItems
        // With equal sizes the lists are compared field by field, using contentEquals for quads
        // because array fields compare by reference under equality. If nothing differs, the
        // existing list is kept and no state update happens.
        if (current.size == refreshed.size) {
            for (index in current.indices) {
                if (current[index].index != refreshed[index].index ||
                    current[index].key != refreshed[index].key ||
                    current[index].kind != refreshed[index].kind ||
                    current[index].startMs != refreshed[index].startMs ||
                    !current[index].quad.contentEquals(refreshed[index].quad)
                ) {
                    captionItems = refreshed
                    return selectedKey
                }
            }
            return selectedKey
        }
        captionItems = refreshed
        return selectedKey
    }

    /**
     * Returns the memo if present. With no host or track it falls back to the published
     * captionItems. Otherwise it collects items at the player position and fills each quad from
     * the track, keeping the empty quad when the track throws for that index, and memoizes the
     * result.
     */
    fun currentCaptionItems(): List<CaptionOverlayItem> {
        val cached = cachedCaptionItems
        if (cached != null) {
            return cached
        }
        val host = captionPagTrackHost ?: return captionItems
        val track = host.subtitleTrack ?: return captionItems
        val items = collectOverlayItems(host, viewModel.currentPositionMs())
        val resolved = ArrayList<CaptionOverlayItem>(items.size)
        for (item in items) {
            val quad = try {
                FloatArray(8).also { track.getItemScreenQuad(item.index, it) }
            } catch (e: PAGSubtitleException) {
                null
            }
            resolved.add(if (quad != null) item.copy(quad = quad) else item)
        }
        cachedCaptionItems = resolved
        return resolved
    }

    /**
     * Rebuilds the host's text track from captions, keywords and titles. Returns early with no
     * host or no caption style. Captions are reduced to the visible ones only when captions are
     * enabled, while keywords and titles are passed in full.
     */
    fun rebuildTextTrack() {
        val host = captionPagTrackHost ?: return
        val playbackSettings = viewModel.playbackSettings
        val captionRepository = viewModel.captionRepository
        val captions = captionRepository.captions.value ?: emptyList()
        val visibleCaptions = if (viewModel.isCaptionEnabled()) {
            filterVisibleCaptions(captions, ViewModelCallback(11.toByte(), viewModel))
        } else {
            emptyList()
        }
        val style = captionRepository.captionStyle.value ?: return
        val keywords = viewModel.keywordRepository.keywordList.value ?: emptyList()
        val titles = viewModel.titleRepository.titleList.value ?: emptyList()
        val durationMs = playbackSettings.durationMs()
        val styleCallback = StyleCallback(style, this, 19.toByte())
        val highlightEnabled = playbackSettings.highlightEnabled.value == true
        val overrides = captionRepository.captionOverrides.value?.byTemplate
        // Grouping gets both the full caption list and the visible ones, with an empty override
        // map when none are stored.
        val templateGroups = groupByTemplate(captions, visibleCaptions, overrides ?: emptyMap())
        val build = buildTextTrack(
            visibleCaptions,
            keywords,
            titles,
            durationMs,
            styleCallback,
            TextTrackCallback(this, 12.toByte()),
            TextTrackCallback(this, 13.toByte()),
            highlightEnabled,
            templateGroups,
            TextTrackCallback(this, 14.toByte()),
            TextTrackCallback(this, 1.toByte()),
            TextTrackCallback(this, 2.toByte()),
        )
        val trackItems = build.items
        val captionCount = visibleCaptions.size
        val keywordCount = keywords.size
        val titleCount = titles.size
        // A trace is logged only the first time its text is seen during this handler's lifetime.
        for (trace in build.traces) {
            val text = trace.toString()
            if (loggedAssemblyTraces.add(text)) {
                logTrace("\u6587\u5b57\u9879\u7ec4\u88c5\u7559\u75d5\uff1a", text, "packaging_template_render")
            }
        }
        // Order-sensitive hash over the item descriptions, built the same way as List.hashCode, so
        // the same items in a different order give a different value. It only decides whether the
        // item dump is logged.
        var hash = 1
        for (item in trackItems) {
            hash = hash * 31 + describeTrackItem(item).hashCode()
        }
        val lastHash = lastTextTrackHash
        if (lastHash == null || hash != lastHash) {
            lastTextTrackHash = hash
            val titleItemCount = trackItems.count { it.kind == TextItemKind.TITLE }
            Log.d(
                "packaging_template_render",
                "\u6587\u5b57\u8f68\u91cd\u5efa\uff1a" +
                    summarizeTextTrack(build, captionCount, keywordCount, titleCount, titleItemCount),
            )
            for (item in trackItems) {
                Log.d("packaging_template_render", "  " + describeTrackItem(item))
            }
        }
        // In keyword mode, the selected key is the first KEYWORD item with the edited keyword id;
        // it is passed to host.rebuild, and it is null in other modes.
        val keywordMode = viewModel.editorModes.modeFlow.state.value as? KeywordEditing
        val selectedKeywordKey = if (keywordMode != null) {
            trackItems.firstOrNull { it.kind == TextItemKind.KEYWORD && it.itemId == keywordMode.keywordId }?.key
        } else {
            null
        }
        if (selectedKeywordKey != lastSelectedKeywordKey) {
            logTraceChange(
                "[BUGFIX-DELIVERY:209] \u9009\u4e2d\u5173\u952e\u5b57\u91cd\u5efa\u4f18\u5148\u5e94\u7528\u5df2\u6709\u5e03\u5c40\uff1aselected=",
                selectedKeywordKey,
                "packaging_template_render",
            )
            lastSelectedKeywordKey = selectedKeywordKey
        }
        host.rebuild(
            build.items,
            captionRepository.captionTransform,
            captionRepository.highlightStyle.value,
            captionRepository.captionOptions,
            selectedKeywordKey,
        )
    }

    /**
     * Stores the position and schedules at most one frame callback. Below RESUMED nothing is
     * posted, but the position is still kept. For example, calls at 100, 200 and 300 ms before the
     * next frame leave one callback and requestedPositionMs at 300.
     */
    fun requestRender(positionMs: Long) {
        requestedPositionMs = positionMs
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (renderInProgress) {
                // During a render, the request is only flagged and no second callback is posted.
                frameRequestedWhileRendering = true
                return
            }
            if (frameCallbackPosted) {
                return
            }
            frameCallbackPosted = true
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    /**
     * Tests a canvas point against the bounding box of the selected item's quad, widened by touch
     * slop. Returns false when editing is disabled, no quad is found, or the overlay scale is
     * missing or not positive.
     */
    fun isHitInSelection(view: ClipArtOverlayView, x: Float, y: Float): Boolean {
        if (canEditText) {
            val items = currentCaptionItems()
            val quads: List<FloatArray> = when (val target = resolveTarget(items, captionHighlightLayout)) {
                is WholeCaptionTarget -> {
                    // The whole-caption target is hit-tested against the first caption item only.
                    val item = firstCaptionItem(items)
                    if (item != null) listOf(item.quad) else emptyList()
                }
                is CaptionItemTarget -> {
                    val item = items.firstOrNull { it.key == target.key }
                    if (item != null) listOf(item.quad) else emptyList()
                }
                is KeywordTarget -> {
                    val item = items.firstOrNull { it.key == target.key }
                    if (item != null) listOf(item.quad) else emptyList()
                }
                is TitleTarget -> {
                    val item = items.firstOrNull { it.key == target.key }
                    if (item != null) listOf(item.quad) else emptyList()
                }
            }
            if (!quads.isEmpty()) {
                val scale = view.currentScale()
                if (scale != null) {
                    val positiveScale = if (scale > 0f) scale else null
                    if (positiveScale != null) {
                        // At density 3 and overlay scale 1.5, caption or keyword editing gives
                        // (24+4)*3/1.5 = 56 canvas units of slop and other modes give 24*3/1.5 =
                        // 48. Dividing by the scale keeps the slop constant on screen as the
                        // canvas zooms.
                        val mode = viewModel.editorModes.modeFlow.state.value
                        // Touch slop in dp, a bit larger while editing captions or keywords.
                        val tolerance = ((if (mode is CaptionEditing || mode is KeywordEditing) 4f else 0f) + 24f) *
                            activity.resources.displayMetrics.density / positiveScale
                        // Bounds start inverted, so minX > maxX remains true only if no point was
                        // read, and the check below then rejects the box.
                        var maxX = -Float.MAX_VALUE
                        var minX = Float.MAX_VALUE
                        var minY = Float.MAX_VALUE
                        var maxY = -Float.MAX_VALUE
                        for (quad in quads) {
                            // Even indices are x and odd indices are y; a trailing odd element is
                            // ignored because of the integer division.
                            val pointCount = quad.size / 2
                            for (i in 0 until pointCount) {
                                val xIndex = i * 2
                                minX = min(minX, quad[xIndex])
                                maxX = max(maxX, quad[xIndex])
                                val yIndex = xIndex + 1
                                minY = min(minY, quad[yIndex])
                                maxY = max(maxY, quad[yIndex])
                            }
                        }
                        // A point counts as a hit when it lies in the box extended by the
                        // tolerance on all four sides. For example, with minX 100, maxX 200 and
                        // tolerance 48, any x from 52 to 248 passes.
                        if (!(minX > maxX) && !(minY > maxY) &&
                            (x <= maxX + tolerance && minX - tolerance <= x &&
                                (y <= maxY + tolerance && minY - tolerance <= y))
                        ) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Does nothing while no title compose view is set; hiding uses GONE, so the view gives up its
     * layout space.
     */
    fun setTitleComposeVisible(visible: Boolean) {
        val view: View? = titleComposeView
        if (view != null) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Switches only between VISIBLE and INVISIBLE, so a control that is GONE stays GONE either
     * way.
     */
    fun setTitleControlVisible(visible: Boolean) {
        val view: View = titleControlView
        if (visible && view.visibility == View.INVISIBLE) {
            view.visibility = View.VISIBLE
        }
        if (!visible && view.visibility == View.VISIBLE) {
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the host laid out while it stops receiving touches.
     */
    fun updateGestureLayerVisibility() {
        val enabled = gestureLayerEnabled
        val gestureHost: View? = captionGestureHost
        if (gestureHost != null) {
            gestureHost.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        }
        Log.d(
            "packaging_template_selection",
            "\u5b57\u5e55\u624b\u52bf\u5c42\u53ef\u89e6\u6478=" + enabled + "" +
                gestureLayerEnabled + "" + gestureInProgress + "",
        )
    }

    /**
     * Sets translationZ for the PAG view, the title control and the gesture host from which layer
     * kind is topmost at positionMs. While no project is loaded it only logs and returns.
     */
    fun syncLayerOrder(positionMs: Long) {
        if (viewModel.projectLoader.project.value != null) {
            // Overlays count at positionMs when they are active in the half-open span from start
            // to end.
            val overlayLayers = viewModel.overlayRepository.overlays
                .filter { positionMs >= it.startMs && positionMs < it.endMs() }
                .map { LayerEntry(LayerKind.OVERLAY, it.layerId) }
            val titles = viewModel.titleRepository.titleList.value ?: emptyList()
            val textLayers = buildList {
                if (viewModel.isCaptionEnabled()) {
                    val captions = viewModel.captionRepository.captions.value ?: emptyList()
                    // One caption layer is added if any visible caption covers the position. The
                    // range excludes its end, so a caption from 1000 to 2000 covers 1000 through
                    // 1999 but not 2000; empty or hidden ranges do not count. All captions share
                    // layer id 0.
                    val captionShown = captions.any { caption ->
                        val range = caption.startMs until caption.endMs
                        caption.isVisible && !range.isEmpty() &&
                            positionMs in range && !viewModel.isRangeHidden(range)
                    }
                    if (captionShown) {
                        add(LayerEntry(LayerKind.CAPTION, 0L))
                    }
                }
                val keywords = viewModel.keywordRepository.keywordList.value ?: emptyList()
                // Keywords count when alwaysVisible is set, or when the position is in the
                // half-open span from start to start plus duration.
                keywords
                    .filter { it.alwaysVisible || (positionMs >= it.startMs && positionMs < it.startMs + it.durationMs) }
                    .forEach { add(LayerEntry(LayerKind.TEXT, it.layerId)) }
                titles
                    .filter { it.isVisibleAt(positionMs) }
                    .filter {
                        ViewModelCallback(14.toByte(), viewModel)
                        true
                    }
                    .forEach { add(LayerEntry(LayerKind.TEXT, it.layerId)) }
            }
            val titleLayers = titles
                .filter { it.isVisibleAt(positionMs) }
                .filter {
                    ViewModelCallback(13.toByte(), viewModel)
                    false
                }
                .map { LayerEntry(LayerKind.TEXT, it.layerId) }
            val topKind = topmostLayerKind(textLayers + overlayLayers)
            val pag: View? = pagView
            if (pag != null) {
                // A CAPTION layer on top lifts the PAG view to 2, a TEXT layer to 1, and any other
                // kind leaves it at 0.
                pag.translationZ = when (topKind) {
                    LayerKind.CAPTION -> 2f
                    LayerKind.TEXT -> 1f
                    else -> 0f
                }
            }
            val titleZ = if (topmostLayerKind(titleLayers + overlayLayers) != LayerKind.TEXT) 0f else 1f
            val titleView: View = titleControlView
            titleView.translationZ = titleZ
            val gestureHost: View? = captionGestureHost
            if (gestureHost != null) {
                // The gesture host takes the higher of the two Z values, so it is never below the
                // PAG view or the title control.
                gestureHost.translationZ = max(pagView?.translationZ ?: 0f, titleView.translationZ)
            }
            return
        }
        Log.d(
            "packaging_template_render",
            "[BUGFIX-DELIVERY:editor-init-crash] \u5de5\u7a0b\u672a\u52a0\u8f7d\u5b8c\u6210\uff0c\u8df3\u8fc7\u9884\u89c8\u5c42\u7ea7\u540c\u6b65",
        )
    }

    /**
     * Aligns the highlighted target and the editing transform with the editor mode after the items
     * change. Branches return early and leave the previous target in place when the edited id has
     * no matching item.
     */
    fun syncSelectionFromMode(items: List<CaptionOverlayItem>) {
        val captionRepository = viewModel.captionRepository
        val mode = viewModel.editorModes.modeFlow.state.value
        // Locked and read-only modes turn off text editing, and with it the selection hit test.
        canEditText = mode !is LockedEditing && mode !is ReadOnlyEditing
        when (val currentMode = viewModel.editorModes.modeFlow.state.value) {
            is CaptionEditing -> {
                val captions = captionRepository.captions.value
                if (captions != null) {
                    val caption = captions.firstOrNull { it.id == currentMode.captionId } ?: return
                    // The caption's item is found by matching its start time against CAPTION
                    // items, not by id.
                    val item = items.firstOrNull { it.kind == TextItemKind.CAPTION && it.startMs == caption.startMs }
                        ?: return
                    val target = CaptionItemTarget(caption.id, item.key)
                    if (captionHighlightLayout != target) {
                        captionHighlightLayout = target
                    }
                    // The caption transform is resolved from the new target, this one caption and
                    // the shared stored transform.
                    editingCaptionTransform = resolveCaptionTransform(
                        target,
                        listOf(caption),
                        captionRepository.captionTransform,
                        ViewModelCallback(15.toByte(), viewModel),
                    )
                }
            }
            is KeywordEditing -> {
                // The keyword transform is set before the item lookup, so it still updates when
                // the keyword has no item on the track.
                val keyword = viewModel.keywordRepository.keywords.firstOrNull { it.id == currentMode.keywordId }
                editingKeywordTransform = keyword?.transform
                val target = targetForMode(items, currentMode) ?: return
                if (captionHighlightLayout != target) {
                    captionHighlightLayout = target
                }
            }
            is TitleEditing -> {
                val titles = viewModel.titleRepository.titleList.value
                // As with keywords, the title transform is updated even when no TITLE item matches
                // the id.
                editingTitleTransform = titles?.firstOrNull { it.id == currentMode.titleId }?.transform
                val item = items.firstOrNull { it.kind == TextItemKind.TITLE && it.itemId() == currentMode.titleId }
                    ?: return
                val target = TitleTarget(currentMode.titleId, item.key)
                if (captionHighlightLayout != target) {
                    captionHighlightLayout = target
                }
            }
            // Modes without an edited item leave the selection and transforms unchanged.
            NoEditing, is LockedEditing, is ReadOnlyEditing -> Unit
        }
    }

    /**
     * Maps the hit item to a layer entry: captions share id 0, and keywords and titles use their
     * repository layerId. Returns null on no hit or when the keyword or title is missing from its
     * repository.
     */
    fun hitTestLayer(x: Float, y: Float): LayerEntry? {
        val item = hitTestItems(currentCaptionItems(), x, y)
        var entry: LayerEntry? = null
        if (item != null) {
            val kind = item.kind
            val layerKind = when (kind) {
                TextItemKind.CAPTION -> LayerKind.CAPTION
                TextItemKind.KEYWORD, TextItemKind.TITLE -> LayerKind.TEXT
            }
            val layerId: Long? = when (kind) {
                TextItemKind.CAPTION -> 0L
                TextItemKind.KEYWORD ->
                    viewModel.keywordRepository.keywords.firstOrNull { it.id == item.itemId() }?.layerId
                TextItemKind.TITLE ->
                    viewModel.titleRepository.titles.firstOrNull { it.id == item.itemId() }?.layerId
            }
            if (layerId != null) {
                entry = LayerEntry(layerKind, layerId)
            }
        }
        return entry
    }

    /**
     * Resolves the style preview for one caption. The preview is cleared when it is suppressed,
     * when the caption is null or filtered out, or when no style exists. The caption's own styleId
     * is looked up in the style library first, then the repository's default caption style is
     * used.
     */
    fun updateCaptionPreview(caption: CaptionClip?) {
        if (titlePreviewSuppressed) {
            captionPreview = null
            previewCaptionId = null
            return
        }
        val visible = filterVisibleCaptions(listOfNotNull(caption), ViewModelCallback(18.toByte(), viewModel))
            .firstOrNull()
        if (visible != null) {
            val styleId = visible.styleId
            val baseStyle = (if (styleId != null) viewModel.captionRepository.styleLibrary.findStyle(styleId) else null)
                ?: viewModel.captionRepository.captionStyle.value
            if (baseStyle == null) {
                captionPreview = null
                previewCaptionId = null
                return
            }
            // The template group is looked up by the caption's start time converted to Int; a
            // missing group gives an empty list.
            val templateIndex = visible.startMs.toInt()
            val templates = if (templateIndex != -1) {
                val overrides = viewModel.captionRepository.captionOverrides.value?.byTemplate
                groupByTemplate(listOfNotNull(caption), listOf(visible), overrides ?: emptyMap())[templateIndex]
                    ?: emptyList()
            } else {
                emptyList()
            }
            // The first template whose styleId resolves supplies the keyword style; otherwise the
            // repository highlight style is used.
            val keywordStyle = templates.firstNotNullOfOrNull { viewModel.findStyle(it.styleId) }
            val preview = resolveCaptionPreview(
                visible,
                baseStyle,
                keywordStyle ?: viewModel.captionRepository.highlightStyle.value,
                templates,
                viewModel.playbackSettings.renderOptions,
                ViewModelCallback(17.toByte(), viewModel),
                viewModel.playbackSettings.highlightEnabled.value == true,
            )
            previewCaptionId = visible.id
            captionPreview = preview
            return
        }
        captionPreview = null
        previewCaptionId = null
    }

    companion object {
        @JvmField
        val TEXT_TRACK_FEATURES: Set<ProjectFeature> = setOf(
            ProjectFeature.EDITABLE_SUBTITLES,
            ProjectFeature.TRIMMED_BLOCKS,
            ProjectFeature.PROJECT_TRIM,
            ProjectFeature.HIGHLIGHTS,
            ProjectFeature.CAPTION_STYLE,
            ProjectFeature.HIGHLIGHT_STYLE,
            ProjectFeature.PUNCTUATION_HIDING,
        )

        /**
         * Items start with EMPTY_QUAD; currentCaptionItems later replaces each one with the quad
         * read from the track.
         */
        @JvmStatic
        fun collectOverlayItems(host: CaptionPagTrackHost, positionMs: Long): List<CaptionOverlayItem> =
            host.itemsAt(positionMs).map {
                CaptionOverlayItem(it.index, it.key, it.kind, it.startMs, EMPTY_QUAD)
            }
    }
}
