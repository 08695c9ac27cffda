/*
 * Builds the video editor's lower area in Compose: a timeline whose tracks are mapped from the
 * view model's caption, title, keyword, overlay and audio flows, and below it one bottom panel
 * picked by a fixed priority chain. Panel visibility lives in saveable boolean states (caption,
 * audio, dashboard, effect menu) that are written through small setter helpers. Selection comes
 * from the model's selection source, and launched effects close panels whenever a real target
 * becomes selected. Deleting takes two steps: a menu stores the target in pendingDelete, then a
 * confirm dialog resets the panels, notifies the handlers and launches the model's delete. The end
 * of the file holds standalone helpers for selection checks, template card mapping and zigzag
 * decoding.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.launch

/**
 * Shows a fixed list of six entries in a MenuPanel; a system back press and the panel's dismiss
 * both call onBack, and each row reports its choice through onSelect.
 */
@Composable
fun EffectMenu(modifier: Modifier = Modifier, onBack: ()->Unit, onSelect: (String)->Unit) {
    // remember keeps the same list across recompositions, so it is built once while this menu
    // stays composed.
    val items = remember {
        listOf(
            ToolbarEntry,
            ImportStarted,
            SubtitleSection,
            BackgroundItem,
            EditorTimelineItem,
            AudioItem
        )
    }
    // While this menu is composed, BackHandler takes the system back press, so back closes the
    // menu instead of leaving the screen.
    BackHandler { onBack() }
    MenuPanel(modifier = modifier.fillMaxWidth(), onDismiss = onBack) {
        items.forEach { item ->
            ItemRow(item, onSelect)
        }
    }
}

/**
 * Same pattern as EffectMenu with four entries; VideoEditor shows it while the caption panel is
 * open, and its onBack closes every panel.
 */
@Composable
fun TransitionMenu(modifier: Modifier = Modifier, onBack: ()->Unit, onSelect: (String)->Unit) {
    val items = remember { listOf(BaseVectorIcon, StickerMenuItem, SubtitleStyleMenuItem, HighlightIcon) }
    BackHandler { onBack() }
    MenuPanel(modifier = modifier.fillMaxWidth(), onDismiss = onBack) {
        items.forEach { item ->
            ItemRow(item, onSelect)
        }
    }
}

/**
 * Draws a horizontal strip, 80 dp tall, of seven dashboard entries; each entry gets the same clock
 * snapshot, duration, playing flag and callbacks, and reports a hint target that ObjectHint
 * displays.
 */
@Composable
fun ObjectPanel(modifier: Modifier = Modifier, seekDelay: SeekDelay, durationMs: Long, onSeek: (Long)->Unit, onPlay: ()->Unit, onPause: ()->Unit, playing: Boolean, onDismiss: ()->Unit) {
    val entries = remember {
        listOf(
            DashboardCaptionEntry,
            DashboardTitleEntry,
            DashboardAudioEntry,
            DashboardTextEntry,
            DashboardKeywordEntry,
            DashboardOverlayEntry,
            DashboardEffectEntry
        )
    }
    // The snapshot is read again on every recomposition and is not remembered, so entries see the
    // clock as it was at that recomposition.
    val clock = ClockSnapshot(seekDelay.clock.snapshot())
    // The hint selection is local to this panel and starts again at null whenever the panel leaves
    // composition and returns.
    var selection by remember { mutableStateOf<ObjectTarget?>(null) }
    ObjectHint(selection)
    LazyRow(
        modifier = modifier.fillMaxWidth().height(80.dp).background(EditorColors.panelBackground),
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally)
    ) {
        // No key is given, so entries are identified by their position in the fixed list.
        items(entries) { entry ->
            DashboardEntry(
                entry,
                clock,
                durationMs,
                playing,
                onPlay,
                onPause,
                onDismiss,
                onSeek,
                onHint = { selection = it }
            )
        }
    }
}

/**
 * Turns every content flow into timeline elements and builds the tracks, then shows the timeline
 * and exactly one bottom panel, plus the delete dialog when a delete is pending. Callbacks from
 * the timeline and panels change local state, call the handlers and drive the model's playback.
 */
@Composable
fun VideoEditor(
    modifier: Modifier,
    handlers: PanelOwner,
    seekDelay: SeekDelay,
    model: VideoPlayerViewModel,
    captionVisible: Boolean,
    onBack: (Int)->Unit,
    detailHolder: DetailHolder,
    actionHost: ActionHost,
    onAction: ()->Unit,
    onEdit: (EditTarget)->Unit,
    onDelete: (Boolean)->Unit
) {
    val captionRepository = model.captionRepository
    // collectAsState recomposes this function on each emission of these flows; the title, keyword,
    // overlay and audio values are treated as empty lists when null.
    val captionsState = model.captionSource.captions.collectAsState()
    val segmentsState = captionRepository.segments.collectAsState()
    val markersState = captionRepository.markers.collectAsState()
    val titlesState = model.titleSource.titles.collectAsState()
    val keywordsState = model.keywordSource.keywords.collectAsState()
    val overlaysState = model.overlaySource.overlays.collectAsState()
    val audioState = model.audioSource.clips.collectAsState()
    val selection = collectAsMutableState(model.selectionSource.selection)
    // Reads false until the playing flow first emits.
    val playing = model.playerSource.isPlaying.collectAsState(initial = false)
    val scope = rememberCoroutineScope()
    // The runner is rebuilt only when model changes; it runs commitEdits after a scrub gesture
    // finishes.
    val taskRunner = remember(model) { TaskRunner { model.commitEdits() } }
    val durationMs = seekDelay.durationMs
    val defaultKeywordText = stringResource(R.string.editor_keyword_default_text)
    // These five states are rememberSaveable and survive configuration changes; the states
    // declared after them use plain remember and are reset.
    val effectMenuOpen = rememberSaveable { mutableStateOf(false) }
    val captionPanel = rememberSaveable { mutableStateOf(false) }
    val audioPanel = rememberSaveable { mutableStateOf(false) }
    val dashboardPanel = rememberSaveable { mutableStateOf(false) }
    val selectedCaptionId = rememberSaveable { mutableStateOf<String?>(null) }
    val lastSelection = remember { mutableStateOf<EditTarget>(NoneTarget) }
    val pendingSelection = remember { mutableStateOf<EditTarget>(NoneTarget) }
    val pendingDelete = remember { mutableStateOf<EditTarget?>(null) }
    val playheadMs = remember { mutableLongStateOf(0L) }
    val isScrubbing = remember { mutableStateOf(false) }
    val scrubStart = remember { mutableStateOf<Any?>(null) }

    // The effect reruns only when captionVisible changes: true opens the caption panel and closes
    // audio and dashboard, while false changes nothing.
    LaunchedEffect(captionVisible) {
        if (captionVisible) {
            selectedCaptionId.value = null
            setCaptionVisible(captionPanel, true)
            setAudioVisible(audioPanel, false)
            setDashboardVisible(dashboardPanel, false)
        }
    }

    // Captions whose range was cut away are left out of the timeline
    val captionItems = remember(captionsState.value, segmentsState.value, markersState.value) {
        // The block reads only the captions value; segments and markers act as keys, so the filter
        // runs again when either of them emits.
        filterByRange(captionsState.value, model::isRangeTrimmed)
    }
    // Rebuilt on every recomposition, not remembered, into an ArrayList sized up front because
    // findSelectedItem takes an ArrayList; index is the position in the filtered list and sortKey
    // is always 0.
    val captionElements = captionItems.mapIndexedTo(ArrayList(captionItems.size)) { index, caption ->
        val (id, text, startMs, endMs) = CaptionSpan(caption.id, caption.text(), caption.startMs, caption.endMs)
        TimelineElement(
            trackType = TrackType.CAPTION,
            selection = CaptionTarget(id),
            startMs = startMs,
            endMs = endMs,
            label = text,
            sortKey = 0L,
            index = index
        )
    }
    val isCaptionPanel = captionPanel.value
    // Audio outranks caption, and dashboard is the fallback: if audioPanel and captionPanel are
    // both true, the mode is AUDIO.
    val mode = if (audioPanel.value) {
        PanelMode.AUDIO
    } else if (isCaptionPanel) {
        PanelMode.CAPTION
    } else {
        PanelMode.DASHBOARD
    }
    val current = selection.value
    // A full-length title spans 0 to durationMs; any other spans start to start plus duration, for
    // example start 2000 and duration 3000 give 2000 to 5000.
    val titleElements = (titlesState.value ?: emptyList()).mapIndexed { index, title ->
        val startMs = if (title.fullLength) 0L else title.startMs
        val endMs = if (title.fullLength) durationMs else title.startMs + title.durationMs
        TimelineElement(
            trackType = TrackType.TITLE,
            selection = TitleTarget(title.id),
            startMs = startMs,
            endMs = endMs,
            label = title.text,
            sortKey = title.sortKey,
            index = index,
            spansWholeVideo = title.fullLength
        )
    }
    // Same span rule as titles, built through TimeSpan: a full-length keyword covers the whole
    // video.
    val keywordElements = (keywordsState.value ?: emptyList()).mapIndexed { index, keyword ->
        val span = if (keyword.fullLength) {
            TimeSpan(0L, durationMs)
        } else {
            val startMs = keyword.startMs
            TimeSpan(startMs, keyword.durationMs + startMs)
        }
        TimelineElement(
            trackType = TrackType.KEYWORD,
            selection = KeywordTarget(keyword.id),
            startMs = span.start,
            endMs = span.end,
            label = keyword.text,
            sortKey = keyword.sortKey,
            index = index,
            spansWholeVideo = keyword.fullLength
        )
    }
    // Overlays carry no label text; the track shows them through imagePath, and the end comes from
    // overlay.endMs().
    val overlayElements = (overlaysState.value ?: emptyList()).mapIndexed { index, overlay ->
        TimelineElement(
            trackType = TrackType.OVERLAY,
            selection = OverlayTarget(overlay.id),
            startMs = overlay.startMs,
            endMs = overlay.endMs(),
            label = "",
            imagePath = overlay.imagePath,
            sortKey = overlay.sortKey,
            index = index
        )
    }
    val audioElements = (audioState.value ?: emptyList()).mapIndexed { index, clip ->
        val startMs = clip.startMs
        // Clip end is limited to the video length but never before its start
        val endMs = (clip.durationMs() + startMs).coerceAtMost(durationMs).coerceAtLeast(clip.startMs)
        TimelineElement(
            trackType = TrackType.AUDIO,
            selection = AudioTarget(clip.id),
            startMs = startMs,
            endMs = endMs,
            label = clip.name,
            sortKey = clip.sortKey,
            index = index
        )
    }
    // Receives the current target, the panel mode, all five element lists and the dashboard flag.
    val tracks = buildTimelineTracks(
        current,
        mode,
        captionElements,
        titleElements,
        keywordElements,
        overlayElements,
        audioElements,
        dashboardPanel.value
    )

    // Keyed on the selected target, so it reruns on each change. lastSelection takes the previous
    // pending value, so it lags one change behind: after None, Title(a), Keyword(b), lastSelection
    // is Title(a) and pendingSelection is Keyword(b).
    LaunchedEffect(currentSelection(selection)) {
        val target = currentSelection(selection)
        lastSelection.value = pendingSelection.value
        pendingSelection.value = target
        // Selecting any real target clears the caption id and closes all three panels.
        if (target != NoneTarget) {
            selectedCaptionId.value = null
            setCaptionVisible(captionPanel, false)
            setAudioVisible(audioPanel, false)
            setDashboardVisible(dashboardPanel, false)
        }
    }
    LaunchedEffect(model) {
        // Collects for as long as model stays the same; the timeline's position callback also
        // writes this value, so the latest writer wins.
        model.playheadMs.collect { playheadMs.longValue = it }
    }
    LaunchedEffect(mode, currentSelection(selection), tracks) {
        // While in dashboard mode, the dashboard closes once no track's selection equals the
        // current target.
        if (mode == PanelMode.DASHBOARD && tracks.none { it.selection == currentSelection(selection) }) {
            setDashboardVisible(dashboardPanel, false)
        }
    }

    Column(modifier = modifier) {
        // Called inside the Column so the duration is pushed to seekDelay before the timeline
        // reads it.
        updateDuration(model, seekDelay)
        // The positional callbacks, in order: a position change writes playheadMs locally, a
        // dashboard toggle, scrub start, scrub cancel, scrub end, and a seek on the model.
        TimelineTrackList(
            tracks,
            seekDelay,
            playheadMs.longValue,
            dashboardPanel.value,
            model.isEditable(),
            null,
            onBack,
            { _, positionMs -> playheadMs.longValue = positionMs },
            {
                // Toggling the dashboard also clears the caption id and closes the caption and
                // audio panels.
                selectedCaptionId.value = null
                setCaptionVisible(captionPanel, false)
                setAudioVisible(audioPanel, false)
                setDashboardVisible(dashboardPanel, !dashboardPanel.value)
            },
            { _, start ->
                isScrubbing.value = true
                scrubStart.value = start
            },
            { _, _ ->
                isScrubbing.value = false
                scrubStart.value = null
            },
            {
                isScrubbing.value = false
                scrubStart.value = null
                // The commit is launched in the composition scope, so it is cancelled if
                // VideoEditor leaves composition.
                scope.launch { taskRunner.run() }
            },
            { positionMs -> model.seekTo(positionMs) }
        )

        // Caption targets get no object menu; they reach the section bar through sectionTarget
        // instead.
        val menuItems: List<EditorMenuItem> = when (currentSelection(selection)) {
            is TitleTarget -> listOf(ObjectEditEntry, ObjectStyleEntry.Title, ObjectDeleteEntry)
            is KeywordTarget -> listOf(ObjectEditEntry, ObjectStyleEntry.Keyword, ObjectDeleteEntry)
            is OverlayTarget -> listOf(ObjectDeleteEntry)
            is AudioTarget -> listOf(ObjectDeleteEntry, ObjectVolumeEntry)
            NoneTarget, is CaptionTarget -> emptyList()
        }
        // A selected caption target takes precedence; otherwise a stored selectedCaptionId is
        // wrapped into a CaptionTarget.
        val sectionTarget: EditTarget? = if (currentSelection(selection) is CaptionTarget) {
            currentSelection(selection)
        } else if (selectedCaptionId.value != null) {
            CaptionTarget(selectedCaptionId.value!!)
        } else {
            null
        }
        // Nothing is open: the editor reports that it is idle
        val isIdle = menuItems.isEmpty() && sectionTarget == null && !captionPanel.value &&
            !audioPanel.value && !effectMenuOpen.value
        // Keyed on isIdle, so onDelete gets the value on first composition and again each time it
        // flips; nothing is undone on dispose.
        DisposableEffect(isIdle) {
            onDelete(isIdle)
            onDispose { }
        }

        // The panel chain's priority: object menu, section bar, caption panel, audio picker,
        // effect menu, and ObjectPanel as the fallback; only the first true branch is shown.
        if (menuItems.isNotEmpty()) {
            ObjectMenuBar(
                items = menuItems,
                onAction = { handlers.openEditor(currentSelection(selection)) },
                onEdit = { handlers.openStyle(currentSelection(selection)) },
                onDelete = { pendingDelete.value = currentSelection(selection) },
                onMore = { onEdit(currentSelection(selection)) },
                onClose = {
                    model.clearSelection()
                    lastSelection.value = NoneTarget
                    selectedCaptionId.value = null
                    setCaptionVisible(captionPanel, false)
                    setAudioVisible(audioPanel, false)
                    setDashboardVisible(dashboardPanel, false)
                }
            )
        } else if (sectionTarget != null) {
            // section is null when the target's id has no matching caption element, for example
            // when its range was trimmed away.
            SectionMenuBar(
                section = findSelectedItem(sectionTarget, captionElements),
                durationMs = durationMs,
                onSeek = { positionMs ->
                    handlers.seekWithin(sectionTarget, positionMs)
                    selectedCaptionId.value = null
                    model.seekTo(positionMs)
                },
                onAction = {
                    handlers.addKeyword(sectionTarget, findSelectedItem(sectionTarget, captionElements), defaultKeywordText)
                    model.pause()
                },
                onEdit = { detailHolder.open(sectionTarget, findSelectedItem(sectionTarget, captionElements)) },
                onDelete = { actionHost.open(sectionTarget, findSelectedItem(sectionTarget, captionElements)) },
                onClose = {
                    model.clearSelection()
                    selectedCaptionId.value = null
                    setCaptionVisible(captionPanel, false)
                    setAudioVisible(audioPanel, false)
                    setDashboardVisible(dashboardPanel, false)
                }
            )
        } else if (captionPanel.value) {
            // The caption panel's back action closes all panels and clears the caption id.
            TransitionMenu(
                onBack = {
                    selectedCaptionId.value = null
                    setCaptionVisible(captionPanel, false)
                    setAudioVisible(audioPanel, false)
                    setDashboardVisible(dashboardPanel, false)
                },
                onSelect = { item -> handlers.openCaptionTool(item) }
            )
        } else if (audioPanel.value) {
            // Picking a clip adds it, pauses playback and calls onAction; closing hides the audio
            // and dashboard panels but leaves the caption flag unchanged.
            AudioPickerPanel(
                modifier = Modifier.fillMaxSize(),
                onSelect = { clip ->
                    actionHost.addAudio(clip)
                    model.pause()
                    onAction()
                },
                onClose = {
                    setAudioVisible(audioPanel, false)
                    setDashboardVisible(dashboardPanel, false)
                }
            )
        } else if (effectMenuOpen.value) {
            // Back clears only the effect menu flag.
            EffectMenu(
                onBack = { effectMenuOpen.value = false },
                onSelect = { item -> handlers.openEffect(item) }
            )
        } else {
            // ObjectPanel's callbacks are mapped as follows: onPlay opens the effect menu, onPause
            // opens the caption panel, and onDismiss toggles playback.
            ObjectPanel(
                seekDelay = seekDelay,
                durationMs = durationMs,
                onSeek = { positionMs ->
                    selectedCaptionId.value = null
                    setCaptionVisible(captionPanel, false)
                    setAudioVisible(audioPanel, false)
                    setDashboardVisible(dashboardPanel, false)
                    handlers.seek(positionMs)
                    model.seekTo(positionMs)
                },
                onPlay = { effectMenuOpen.value = true },
                onPause = {
                    selectedCaptionId.value = null
                    setCaptionVisible(captionPanel, true)
                    setAudioVisible(audioPanel, false)
                    setDashboardVisible(dashboardPanel, false)
                },
                playing = playing.value,
                onDismiss = { model.setPlaying(!playing.value) }
            )
        }
    }

    // Composed after the Column, so the dialog is drawn over the editor.
    val deleteTarget = pendingDelete.value
    if (deleteTarget != null) {
        val dialog = deleteDialogFor(deleteTarget)
        // When deleteDialogFor returns null, no dialog is shown and pendingDelete keeps its
        // target.
        if (dialog != null) {
            ConfirmDeleteDialog(
                dialog,
                { pendingDelete.value = null },
                {
                    // On confirm, local state is cleared and the handlers are notified first, then
                    // the model delete runs in a coroutine tied to this composition.
                    pendingDelete.value = null
                    lastSelection.value = NoneTarget
                    selectedCaptionId.value = null
                    setCaptionVisible(captionPanel, false)
                    setAudioVisible(audioPanel, false)
                    setDashboardVisible(dashboardPanel, false)
                    handlers.onDeleted(deleteTarget)
                    scope.launch { model.deleteTarget(deleteTarget) }
                }
            )
        }
    }
}

/**
 * Every button gets all four callbacks and picks which one to use; back and dismiss both call
 * onClose. The test tag lets UI tests find the bar.
 */
@Composable
fun ObjectMenuBar(modifier: Modifier = Modifier, items: List<EditorMenuItem>, onAction: ()->Unit, onEdit: ()->Unit, onDelete: ()->Unit, onMore: ()->Unit, onClose: ()->Unit) {
    BackHandler { onClose() }
    MenuPanel(modifier = modifier.fillMaxWidth().testTag("editor_object_menu_bar"), onDismiss = onClose) {
        items.forEach { item ->
            ObjectMenuButton(item, onAction, onEdit, onDelete, onMore)
        }
    }
}

/**
 * Shows eight fixed entries; each button receives the section span, which may be null, along with
 * the video duration and the callbacks.
 */
@Composable
fun SectionMenuBar(modifier: Modifier = Modifier, section: SectionInfo?, durationMs: Long, onSeek: (Long)->Unit, onAction: ()->Unit, onEdit: ()->Unit, onDelete: ()->Unit, onClose: ()->Unit) {
    val items = remember {
        listOf(
            SectionSplitEntry,
            BaseVectorIcon,
            StickerMenuItem,
            SubtitleStyleMenuItem,
            HighlightIcon,
            SectionCopyEntry,
            SectionReplaceEntry,
            SectionDeleteEntry
        )
    }
    BackHandler { onClose() }
    MenuPanel(modifier = modifier.fillMaxWidth().testTag("editor_section_menu_bar"), onDismiss = onClose) {
        items.forEach { item ->
            SectionMenuButton(item, section, durationMs, onAction, onEdit, onDelete, onSeek)
        }
    }
}

/**
 * Reads the duration on every recomposition, but LaunchedEffect pushes it to seekDelay only on
 * first composition and whenever the value changes.
 */
@Composable
fun updateDuration(model: VideoPlayerViewModel, seekDelay: SeekDelay) {
    val durationMs = model.currentDurationMs()
    LaunchedEffect(durationMs) {
        seekDelay.update(durationMs)
    }
}

/**
 * A single shared empty array instance.
 */
val emptyArray: Array<ItemAnimation> = arrayOf()

/**
 * Reading value during composition subscribes the caller to later changes.
 */
fun currentSelection(state: MutableState<EditTarget>): EditTarget = state.value

/**
 * A plain write; every composable that reads this state recomposes.
 */
fun setCaptionVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setAudioVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setDashboardVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * Returns null for a non-caption target, a null listId or no matching element; otherwise the span
 * of the matching element, compared with == against a new CaptionTarget(id).
 */
fun findSelectedItem(target: EditTarget, items: ArrayList<TimelineElement>): SectionInfo? {
    if (target !is CaptionTarget) return null
    val id = target.listId ?: return null
    val found = items.firstOrNull { it.selection == CaptionTarget(id) }?: return null
    return SectionInfo(found.startMs, found.endMs)
}

/**
 * True for caption, title, keyword and overlay targets, false for NoneTarget, and allowEmpty for
 * any other target, such as an AudioTarget.
 */
fun isEmptySelection(target: EditTarget, allowEmpty: Boolean): Boolean = when {
    target is CaptionTarget -> true
    target is TitleTarget -> true
    target is KeywordTarget -> true
    target is OverlayTarget -> true
    target == NoneTarget -> false
    else -> allowEmpty
}

fun filterNonNull(list: List<TemplateCard>): ArrayList<PageItem> {
    val out = ArrayList<PageItem>()
    list.forEach { card ->
        val f = card.toDomain()
        if (f != null) out.add(f)
    }
    return out
}

/**
 * id maps to slot, null cover, animated cover and preview URLs become empty strings, and
 * requiredVipType is unwrapped to its value.
 */
fun toRecord(card: TemplateCard): PackagingTemplate {
    return PackagingTemplate(slot = card.id, name = card.name, description = card.description, coverUrl = card.coverUrl ?: "", animatedCoverUrl = card.animatedCoverUrl ?: "", previewVideoUrl = card.previewVideoUrl ?: "", requiredVipType = card.requiredVipType.value, packageUrl = card.packageUrl, packageMd5 = card.packageMd5)
}

/**
 * Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2. For i = 3: i ushr 1 is 1, -(i and 1) is -1 (all
 * bits set), and 1 xor -1 is -2.
 */
fun decodeZigZag(i: Int): Int = (i ushr 1) xor -(i and 1)
