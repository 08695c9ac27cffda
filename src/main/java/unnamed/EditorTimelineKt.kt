/*
 * Draws the video editor's timeline: a ruler, a vertically scrolling column of track lanes with
 * time-positioned blocks, and a fixed playhead line. TimelineTrackList owns the shared horizontal
 * offset, gesture state and viewport, and hands them to the drag and transform handlers and to
 * three effects. Each lane composes only the blocks it needs, and each block lays itself out from
 * the SeekDelay and its start and end times. Trimmable blocks get a handle on each side, and
 * handle drags report new times through onTrimFront or onTrimBack. Sticker blocks load their
 * preview asynchronously and show a placeholder until it arrives.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R

val timelineDefaultIndex: Int = 0

/**
 * selectedBorderColor is the same value as handleColor, so a highlighted non-caption block's
 * border matches its white trim handles.
 */
val timelineBackgroundColor = Color.DarkGray
val blockColor = Color(0xFF29292E)
val highlightedBlockColor = Color(0xFF3F3F49)
val defaultBlockColor = Color(0xFF4723AA)
val audioBlockColor = Color(0xFFF2A818)
val handleColor = Color.White
val handleGripColor = Color(0xFF6F7178)
val captionBorderColor = Color(0xFF618AFD)
val selectedBorderColor = handleColor
val placeholderColor = Color(0xFF3F3F49)

/**
 * The icon and the text share one CenterStart box. The text's 29dp start padding is the icon's 5dp
 * start padding plus its 24dp width, so the label begins right after the icon rather than under
 * it.
 */
@Composable
fun AudioBlock(title: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_timeline_audio_24dp),
            contentDescription = stringResource(R.string.editor_timeline_audio_block),
            modifier = Modifier.padding(start = 5.dp).size(24.dp),
            tint = Color.White
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 29.dp, end = 5.dp),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTypography.blockLabel
        )
    }
}

/**
 * The total height is 182dp while any block is selected and 122dp otherwise. The ruler takes the
 * top 22dp and the lanes the rest, and the playhead is drawn over both.
 */
@Composable
fun TimelineTrackList(
    tracks: List<TimelineTrack>,
    seek: SeekDelay,
    nowMs: Long,
    showRenderIndicator: Boolean,
    showRenderActiveIndicator: Boolean,
    modifier: Modifier = Modifier,
    onTimeChange: (Long) -> Unit,
    onBlockTap: (TimelineBlockItem, Offset) -> Unit,
    onBackgroundTap: () -> Unit,
    onTrimFront: (TimelineBlockItem, Long) -> Unit,
    onTrimBack: (TimelineBlockItem, Long) -> Unit,
    onTrimEnd: () -> Unit,
    loadSticker: suspend (String) -> StickerPreview?
) {
    // This is the raw scale factor, not a Density object. It is passed down so the handlers and
    // the block layout can convert between dp and pixels themselves.
    val density = LocalDensity.current.density
    val scope = rememberCoroutineScope()
    val decay = rememberSplineBasedDecay<Float>()
    // This horizontal offset is shared by the drag handler, the transform handler and the render
    // indicator effect, so a fling animating it and a new gesture act on the same value.
    val offset = remember { Animatable(0f) }
    val gestureState = remember { TimelineGestureState() }
    val viewport = remember { TimelineViewport() }
    // Wrapping the callback lets the long-lived effect and drag handler always call the latest
    // onTimeChange without being recreated when the caller passes a new lambda.
    val currentOnTimeChange = rememberUpdatedState(onTimeChange)

    // The effect restarts only when showRenderActiveIndicator changes. Its block is the remembered
    // object captured at that launch, so a new object made by a change in the other remember keys
    // does not restart it.
    LaunchedEffect(
        showRenderActiveIndicator,
        remember(showRenderActiveIndicator, gestureState, seek, viewport, offset) {
            RenderActiveIndicatorEffect(showRenderActiveIndicator, gestureState, seek, viewport, offset, null)
        }
    )
    // This restarts only when seek changes, so one SeekCallbackEffect runs per SeekDelay instance
    // and reports time through the updated-state wrapper.
    LaunchedEffect(
        seek,
        remember(seek, viewport, currentOnTimeChange) {
            SeekCallbackEffect(seek, viewport, currentOnTimeChange, null)
        }
    )

    val scrollState = rememberScrollState(0)
    // The first track that holds a selected block
    val selectedTrackId = tracks.firstOrNull { track -> track.blocks.any { it.isSelected } }?.id
    val hasSelection = selectedTrackId != null
    // With a selection the lanes get 182 - 22 = 160dp, and without one 122 - 22 = 100dp. The same
    // condition is repeated on the next line, so the two heights switch together.
    val selectionHeight = if (hasSelection) 182f else 122f
    val timelineHeight = (if (hasSelection) 182f else 122f) - 22f
    // The ids list is an effect key and lists compare by content, so the scroll effect restarts
    // only when tracks are added, removed or reordered, not when their blocks change.
    val trackIds = tracks.map { it.id }

    // The scroll effect restarts when the selected track, the track set, nowMs or the lane height
    // changes. Its block is rebuilt from the current tracks and scroll state at that point.
    LaunchedEffect(
        selectedTrackId, trackIds, nowMs, timelineHeight,
        block = remember(tracks, timelineHeight, density, scrollState, selectedTrackId) {
            SelectedTrackScrollEffect(tracks, timelineHeight, density, scrollState, selectedTrackId, null)
        }
    )

    // Each handler object is also used as the pointerInput key below, so recreating it when any of
    // these inputs change restarts that gesture detector with the new values.
    val dragHandler = remember(seek, gestureState, viewport, scope, offset, decay, density, currentOnTimeChange) {
        TimelineDragHandler(seek, gestureState, viewport, scope, currentOnTimeChange, offset, decay, density)
    }
    val transformHandler = remember(gestureState, offset, scope, seek, viewport, density) {
        TimelineTransformHandler(gestureState, offset, scope, seek, viewport, density)
    }

    // Children stack in order: the ruler, the lanes pushed down 22dp, then the playhead on top.
    // The drag and transform detectors are attached to the whole area, ruler included.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(selectionHeight.dp)
            .background(timelineBackgroundColor)
            .pointerInput(dragHandler, dragHandler)
            .pointerInput(transformHandler, transformHandler)
            .testTag("editor_timeline")
    ) {
        TimelineRuler(
            seek,
            Modifier.fillMaxWidth().height(22.dp).testTag("editor_timeline_ruler")
        )
        // BoxWithConstraints exposes the lane area's maximum width in pixels, which visibleRange
        // needs together with density to find which times are on screen.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp)
                .height(timelineHeight.dp)
                .clipToBounds()
        ) {
            // This range is recomputed on every layout pass of this box, and each lane uses it to
            // skip blocks that fall outside it.
            val visibleRange = seek.visibleRange(constraints.maxWidth, density)
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                tracks.forEach { track ->
                    TimelineTrackLane(
                        track = track,
                        seek = seek,
                        density = density,
                        visibleRange = visibleRange,
                        contentHeight = timelineHeight,
                        onBlockTap = onBlockTap,
                        onBackgroundTap = onBackgroundTap,
                        onTrimFront = onTrimFront,
                        onTrimBack = onTrimBack,
                        onTrimEnd = onTrimEnd,
                        loadSticker = loadSticker
                    )
                }
            }
        }
        // The playhead is a 1dp white line centred horizontally and drawn after the lanes, so it
        // stays on top and does not move while the content scrolls under it.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 22.dp)
                .fillMaxHeight()
                .width(1.dp)
                .background(Color.White)
                .testTag("editor_timeline_playhead")
        )
    }
}

/**
 * produceState is keyed by stickerId, so a new id restarts the load and shows null again until
 * loadSticker returns.
 */
@Composable
fun StickerBlock(stickerId: String, loadSticker: suspend (String) -> StickerPreview?) {
    val sticker = produceState<StickerPreview?>(
        initialValue = null,
        key1 = stickerId,
        producer = remember(stickerId, loadSticker) { KeyedSuspendTask(stickerId, loadSticker, null, 7) }
    ).value
    // The placeholder shows both while the load is still running and when loadSticker returns
    // null.
    if (sticker == null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(placeholderColor)
                .testTag("editor_timeline_sticker_placeholder")
        )
    } else {
        // The Canvas has no content of its own, so the label is attached through semantics to give
        // the preview an accessibility description.
        val description = stringResource(R.string.editor_timeline_sticker_block)
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .semantics(properties = remember(description) { SemanticsLabel(description, 1) }),
            onDraw = remember(sticker) { PreviewDrawing(23, sticker) }
        )
    }
}

/**
 * The block's position and width come from BlockLayout rather than from its parent. Its outer box
 * holds the padded, clipped body and, for trimmable blocks, two handles aligned to its edges.
 */
@Composable
fun TimelineBlock(
    block: TimelineBlockItem,
    seek: SeekDelay,
    density: Float,
    contentHeight: Float,
    onBlockTap: (TimelineBlockItem, Offset) -> Unit,
    onTrimFront: (TimelineBlockItem, Long) -> Unit,
    onTrimBack: (TimelineBlockItem, Long) -> Unit,
    onTrimEnd: () -> Unit,
    loadSticker: suspend (String) -> StickerPreview?
) {
    val key = block.key
    val scope = rememberCoroutineScope()
    // The tap, semantics and trim callbacks are remembered with few keys, so they read the block
    // through this state to always see the latest item.
    val currentBlock = rememberUpdatedState(block)
    val type = block.type
    val trimmable = block.isTrimmable
    // The derivation is recreated only when the type, times or selection flag change. Between
    // those changes, derivedStateOf recomputes from the block and seek whenever the state it reads
    // changes.
    val selectionState = remember(type, block.startMs, block.endMs, block.isSelected) {
        derivedStateOf(BlockStateDerivation(block, seek, 24))
    }
    val active = selectionState.value.isActive || selectionState.value.isHighlighted
    val shape = RoundedCornerShape(if (type == TimelineBlockType.CAPTION) 6.dp else 4.dp)
    // Room for the trim handles on both sides
    val horizontalPadding = if (trimmable) 24f else 0f
    // These bounds are reset to null when the block's edit target changes. The position tracker
    // and both handles' onBoundsChange write them, and the trim scroll launchers read them.
    val blockBounds = remember(key) { mutableStateOf<Rect?>(null) }

    val positionTracker = remember(blockBounds, block, seek, density, horizontalPadding, contentHeight) {
        BlockPositionTracker(blockBounds, block, seek, density, horizontalPadding, contentHeight)
    }
    // The layout modifier is applied before fillMaxHeight, so BlockLayout measures and places the
    // whole block, including the trim padding, from the seek state and contentHeight.
    val blockLayout = remember(blockBounds, block, seek, contentHeight, horizontalPadding) {
        BlockLayout(blockBounds, block, seek, contentHeight, horizontalPadding)
    }

    // Alpha is 1 when the block is active or highlighted and 0 otherwise, so an inactive block
    // keeps its layout but is not drawn.
    Box(
        modifier = Modifier
            .onGloballyPositioned(positionTracker)
            .layout(blockLayout)
            .fillMaxHeight()
            .alpha(if (active) 1f else 0f)
    ) {
        // Ordinal 0 is the caption type, 4 the audio type
        val background = when (type.ordinal) {
            0 -> if (active) highlightedBlockColor else blockColor
            4 -> audioBlockColor
            else -> defaultBlockColor
        }
        // The when covers every EditTarget case, and all but None add the target's id, so each
        // block gets a distinct tag.
        val testTag = when (key) {
            EditTarget.None -> "editor_timeline_block_none"
            is EditTarget.Caption -> "editor_timeline_block_caption_${key.id}"
            is EditTarget.Title -> "editor_timeline_block_title_${key.id}"
            is EditTarget.Keyword -> "editor_timeline_block_keyword_${key.id}"
            is EditTarget.Sticker -> "editor_timeline_block_sticker_${key.id}"
            is EditTarget.Audio -> "editor_timeline_block_audio_${key.id}"
        }
        // The horizontal padding leaves the handle area outside the clipped, coloured body, and
        // the 2dp vertical padding keeps a gap between the lanes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = horizontalPadding.dp, vertical = 2.dp)
                .clip(shape)
                .background(background)
                .then(
                    if (selectionState.value.isHighlighted) {
                        Modifier.border(
                            2.dp,
                            if (type == TimelineBlockType.CAPTION) captionBorderColor else selectedBorderColor,
                            shape
                        )
                    } else {
                        Modifier
                    }
                )
                .pointerInput(key, remember(onBlockTap, currentBlock) { BlockTapHandler(onBlockTap, currentBlock, 2) })
                .testTag(testTag)
                .semantics(properties = remember(onBlockTap, currentBlock) { BlockClickSemantics(onBlockTap, currentBlock, 0) }),
            contentAlignment = Alignment.CenterStart
        ) {
            // Ordinal 3 is the sticker type, 4 the audio type
            when (type.ordinal) {
                3 -> StickerBlock(block.stickerId, loadSticker)
                4 -> AudioBlock(block.title)
                else -> Text(
                    text = block.title,
                    modifier = Modifier.padding(horizontal = 5.dp),
                    color = Color.White,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTypography.blockLabel
                )
            }
        }

        // Both handles receive the same blockBounds and the playhead time. They differ only in
        // alignment, tag, label and the trim callback they report to.
        if (trimmable) {
            TimelineHandle(
                modifier = Modifier.align(Alignment.CenterStart),
                isFront = true,
                testTag = "editor_timeline_handle_front",
                contentDescription = stringResource(R.string.editor_timeline_front_handle),
                target = key,
                contentHeight = contentHeight,
                timeMs = seek.playheadMs,
                onDragBegin = remember(seek) { SeekAction(seek, 0) },
                onDragFinish = remember(seek) { SeekAction(seek, 1) },
                onBoundsChange = remember(blockBounds) { StateWriter(blockBounds, 15) },
                onTrim = remember(onTrimFront, currentBlock, onTrimEnd) { TrimDragCallback(onTrimFront, currentBlock, onTrimEnd, 0) },
                onAutoScroll = remember(seek, scope, blockBounds) { TrimScrollLauncher(seek, scope, blockBounds, 0) },
                onTap = remember(currentBlock) { CurrentBlockAction(currentBlock, 11) }
            )
            TimelineHandle(
                modifier = Modifier.align(Alignment.CenterEnd),
                isFront = false,
                testTag = "editor_timeline_handle_back",
                contentDescription = stringResource(R.string.editor_timeline_back_handle),
                target = key,
                contentHeight = contentHeight,
                timeMs = seek.playheadMs,
                onDragBegin = remember(seek) { SeekAction(seek, 2) },
                onDragFinish = remember(seek) { SeekAction(seek, 3) },
                onBoundsChange = remember(blockBounds) { StateWriter(blockBounds, 16) },
                onTrim = remember(onTrimBack, currentBlock, onTrimEnd) { TrimDragCallback(onTrimBack, currentBlock, onTrimEnd, 1) },
                onAutoScroll = remember(seek, scope, blockBounds) { TrimScrollLauncher(seek, scope, blockBounds, 1) },
                onTap = remember(currentBlock) { CurrentBlockAction(currentBlock, 12) }
            )
        }
    }
}

/**
 * The handle is a 34dp-wide touch area holding a 10dp white bar with a small grip.
 * HandleDragHandler turns drags into onTrim values, may request auto-scroll, and reports bounds,
 * start, finish and taps.
 */
@Composable
fun TimelineHandle(
    modifier: Modifier,
    isFront: Boolean,
    testTag: String,
    contentDescription: String,
    target: EditTarget,
    contentHeight: Float,
    timeMs: Long,
    onDragBegin: () -> Unit,
    onDragFinish: () -> Unit,
    onBoundsChange: (Rect?) -> Unit,
    onTrim: (Long) -> Unit,
    onAutoScroll: () -> Unit,
    onTap: () -> Unit
) {
    // The drag state is rebuilt whenever the target, side or playhead time changes, so each drag
    // starts from the current timeMs.
    val dragState = remember(target, isFront, timeMs) { HandleDragState(isFront, timeMs) }
    // The accumulated drag offset survives recomposition and is reset to 0 only when the handle's
    // target changes.
    val dragOffset = remember(target) { mutableFloatStateOf(0f) }
    val shape = if (isFront) {
        RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)
    } else {
        RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)
    }
    val dragHandler = remember(
        onDragFinish, dragOffset, dragState, onTap, onTrim, onAutoScroll, contentHeight, onDragBegin, onBoundsChange
    ) {
        HandleDragHandler(onDragFinish, dragState, onTap, dragOffset, onTrim, onAutoScroll, contentHeight, onDragBegin, onBoundsChange)
    }

    // The visible bar sits inside the touch area. The front bar spans 17.5 to 27.5dp from the
    // block's left edge, and the back bar spans 27.5 to 17.5dp from its right edge, so with 24dp
    // padding each bar overlaps the body by 3.5dp.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(34.dp)
            .pointerInput(target, dragHandler)
            .testTag(testTag)
            .semantics(properties = remember(contentDescription) { SemanticsLabel(contentDescription, 0) }),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = 2.dp)
                .width(10.dp)
                .offset(x = if (isFront) 17.5.dp else 6.5.dp)
                .clip(shape)
                .background(handleColor),
            contentAlignment = Alignment.Center
        ) {
            // The grip is a 2dp by 10dp rounded mark, centred in the bar by the parent's Center
            // alignment.
            Box(
                modifier = Modifier
                    .size(2.dp, 10.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(handleGripColor)
            )
        }
    }
}

/**
 * A lane is a fixed-height box holding a full-size tap target, with the visible blocks composed
 * after it.
 */
@Composable
fun TimelineTrackLane(
    track: TimelineTrack,
    seek: SeekDelay,
    density: Float,
    visibleRange: LongRange,
    contentHeight: Float,
    onBlockTap: (TimelineBlockItem, Offset) -> Unit,
    onBackgroundTap: () -> Unit,
    onTrimFront: (TimelineBlockItem, Long) -> Unit,
    onTrimBack: (TimelineBlockItem, Long) -> Unit,
    onTrimEnd: () -> Unit,
    loadSticker: suspend (String) -> StickerPreview?
) {
    val id = track.id
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (track.type == TimelineTrackType.CAPTION) 40.dp else 36.dp)
            .padding(bottom = 4.dp)
            .testTag("editor_timeline_track_" + id)
    ) {
        // This box is composed before the blocks, so it lies beneath them and receives the taps
        // that land between blocks.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(id, remember(onBackgroundTap) { BackgroundTapHandler(onBackgroundTap, 1) })
        )
        for (block in track.blocks) {
            // Selected blocks are always composed, others only when they overlap the visible range
            if (!block.isSelected && (block.endMs < visibleRange.first || block.startMs > visibleRange.last)) {
                continue
            }
            TimelineBlock(
                block = block,
                seek = seek,
                density = density,
                contentHeight = contentHeight,
                onBlockTap = onBlockTap,
                onTrimFront = onTrimFront,
                onTrimBack = onTrimBack,
                onTrimEnd = onTrimEnd,
                loadSticker = loadSticker
            )
        }
    }
}
