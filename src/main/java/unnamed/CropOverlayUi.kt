/*
 * Builds the Compose pieces for editing rectangular selections over a video area. One selection
 * overlay is laid out per region, and each overlay keeps its four edges as float state in dp
 * values. Drags move the box, or change its top and bottom or its bottom-right corner, and
 * clampToBounds and min/max limits keep the edges inside the measured bounds. Each gesture first
 * calls onTrimComplete and only reports the finished rect through onTrimChange when it ends, so a
 * region index set by the first call is in place before the rect arrives. The file also binds a
 * back callback to the current lifecycle and turns raw stats input into a result or null.
 */
package unnamed

import android.graphics.RectF
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.util.Constant.Key
import kotlinx.coroutines.flow.Flow

/**
 * 返回事件处理：enabled 控制回调是否启用，返回事件交给 onBack 处理。
 */
@Composable
fun BackPressHandler(
    enabled: Boolean,
    onBack: suspend (Flow<BackEventCompat>) -> Unit
) {
    // Wrapping onBack in updated state lets the callback object, created once below, always run
    // the latest lambda without being rebuilt on recomposition.
    val currentOnBack = rememberUpdatedState(onBack)
    val coroutineScope = rememberCoroutineScope()
    // Remembered once, so the enabled argument only seeds it; later changes reach it only through
    // the LaunchedEffect below.
    val backCallback = remember { ResumableTask(enabled, coroutineScope, currentOnBack) }
    LaunchedEffect(enabled) {
        backCallback.isEnabled = enabled
    }
    // Throws when composed with no dispatcher owner in scope, for example a preview with no
    // activity.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    val currentLifecycleOwner = LocalLifecycleOwner.current
    // Registering with a lifecycle owner makes the dispatcher treat the callback as active only
    // while that lifecycle is started; onDispose removes it so a changed owner or dispatcher never
    // holds a stale registration.
    DisposableEffect(currentLifecycleOwner, backPressedDispatcher) {
        backPressedDispatcher.addCallback(currentLifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

@Composable
fun MultiLayerContent(
    modifier: Modifier,
    index: Int,
    vararg layers: @Composable BoxScope.(Int) -> Unit
) {
    Box(modifier = modifier) {
        // Layers run in vararg order inside one Box, so later layers draw on top, and each
        // receives the same index.
        layers.forEach { layer ->
            layer(this, index)
        }
    }
}

/**
 * 裁剪选择叠加层，用于调整裁剪区域。
 */
@Composable
fun CropSelectionOverlay(
    modifier: Modifier,
    containerBounds: RectF,
    uiState: CameraEvent,
    videoSize: CameraEvent,
    durationMs: Long,
    currentVideoPosition: Int,
    isVisible: Boolean,
    isCropRecommended: Boolean,
    recommendationTextStyle: SelectionBoxMode,
    vararg recommendationIcons: @Composable BoxScope.(Int) -> Unit,
    onTrimChange: (RectF) -> Unit,
    onTrimComplete: () -> Unit,
) {
    val density = LocalDensity.current

    // 选框四边各自保存为状态，模式变化时按 containerBounds 重新初始化
    val leftPx = remember(recommendationTextStyle) { mutableFloatStateOf(containerBounds.left) }
    val topPx = remember(recommendationTextStyle) { mutableFloatStateOf(containerBounds.top) }
    val rightPx = remember(recommendationTextStyle) { mutableFloatStateOf(containerBounds.right) }
    val bottomPx = remember(recommendationTextStyle) { mutableFloatStateOf(containerBounds.bottom) }

    // Reads the state values when called rather than when created, so it reports the edges as they
    // are at the moment a gesture ends.
    val commitRect: () -> Unit = remember(onTrimChange, leftPx, topPx, rightPx, bottomPx) {
        {
            onTrimChange(RectF(leftPx.floatValue, topPx.floatValue, rightPx.floatValue, bottomPx.floatValue))
        }
    }

    // A new region from the caller overwrites all four edges. On first composition they already
    // match, so this only matters for later changes.
    LaunchedEffect(containerBounds, recommendationTextStyle) {
        leftPx.floatValue = containerBounds.left
        topPx.floatValue = containerBounds.top
        rightPx.floatValue = containerBounds.right
        bottomPx.floatValue = containerBounds.bottom
    }

    // When the bounds change, the box is shifted back inside them. clampToBounds also returns true
    // for a box merely touching an edge, so a box equal to the full bounds is committed here once
    // per key change.
    LaunchedEffect(uiState, recommendationTextStyle) {
        val box = RectF(leftPx.floatValue, topPx.floatValue, rightPx.floatValue, bottomPx.floatValue)
        if (clampToBounds(box, uiState)) {
            leftPx.floatValue = box.left
            topPx.floatValue = box.top
            rightPx.floatValue = box.right
            bottomPx.floatValue = box.bottom
            commitRect()
        }
    }

    // 可编辑时整个选框可拖动，位置始终夹紧在 uiState 范围内
    val dragModifier = if (isCropRecommended) {
        // Keying on uiState and mode restarts the detector so its closure sees the new bounds.
        Modifier.pointerInput(uiState, recommendationTextStyle) {
            detectDragGestures(
                onDragStart = { onTrimComplete() },
                onDragEnd = { commitRect() },
            ) { change, dragAmount ->
                change.consume()
                // Drag pixels are turned into dp values because the edges are stored in dp. For
                // example, at density 2.0 a 10 px drag moves the box 5.
                val box = RectF(leftPx.floatValue, topPx.floatValue, rightPx.floatValue, bottomPx.floatValue)
                box.offset(
                    with(density) { dragAmount.x.toDp().value },
                    with(density) { dragAmount.y.toDp().value },
                )
                // The return value is not needed here; the clamped box is written back either way,
                // and nothing is committed until onDragEnd.
                clampToBounds(box, uiState)
                leftPx.floatValue = box.left
                topPx.floatValue = box.top
                rightPx.floatValue = box.right
                bottomPx.floatValue = box.bottom
            }
        }
    } else {
        Modifier
    }

    val interactionSource = remember { MutableInteractionSource() }
    // The unbounded TopStart wrap lets the box take the size given by its edges even beyond the
    // incoming constraints. Offsetting by left and top then places it in the container's
    // coordinates.
    Box(
        modifier = modifier
            .wrapContentSize(Alignment.TopStart, unbounded = true)
            .width((rightPx.floatValue - leftPx.floatValue).dp)
            .height((bottomPx.floatValue - topPx.floatValue).dp)
            .offset(leftPx.floatValue.dp, topPx.floatValue.dp)
            .clickable(interactionSource = interactionSource, indication = null) { onTrimComplete() }
            .then(dragModifier)
    ) {
        SelectionBorder(
            Modifier,
            isVisible,
            isCropRecommended,
            recommendationTextStyle,
            rightPx.floatValue - leftPx.floatValue,
            bottomPx.floatValue - topPx.floatValue,
        )
        // 只在选中且可编辑时显示手柄
        if (isVisible && isCropRecommended) {
            // Subtitle mode edits only the top and bottom edges; left and right stay fixed.
            if (recommendationTextStyle == SelectionBoxMode.Subtitle) {
                // For the top edge, with top 100, bottom 200 and uiState.top 80, a 30 dp upward
                // drag gives 70, which is clamped to 80. A downward drag can go no lower than
                // bottom, so the height can reach zero.
                DragUpHandle(
                    modifier = Modifier.align(Alignment.TopCenter).offset(y = (-24).dp),
                    isExpanded = true,
                    handleSize = uiState,
                    onHandlePressedChange = onTrimComplete,
                    onDragUp = { dragAmount ->
                        val newTop = topPx.floatValue + with(density) { dragAmount.toDp().value }
                        topPx.floatValue = minOf(maxOf(newTop, uiState.top), bottomPx.floatValue)
                    },
                    onHandleClick = commitRect,
                )
                // This mirrors the top handle: bottom stays between the current top and
                // uiState.bottom. The handle is placed 24dp below the box, outside it.
                DragUpHandle(
                    modifier = Modifier.align(Alignment.BottomCenter).offset(y = 24.dp),
                    isExpanded = false,
                    handleSize = uiState,
                    onHandlePressedChange = onTrimComplete,
                    onDragUp = { dragAmount ->
                        val newBottom = bottomPx.floatValue + with(density) { dragAmount.toDp().value }
                        bottomPx.floatValue = maxOf(minOf(newBottom, uiState.bottom), topPx.floatValue)
                    },
                    onHandleClick = commitRect,
                )
            } else {
                // The recommendation layers fill the box and all receive currentVideoPosition.
                MultiLayerContent(Modifier.matchParentSize(), currentVideoPosition, *recommendationIcons)
                // 右下角的缩放手柄触控区域
                Box(
                    Modifier.align(Alignment.TopStart)
                        .offset {
                            // Centres the 48dp touch area on the bottom-right corner. At density
                            // 2, a width of 100 gives 200 px minus 48, so the offset is 152 px.
                            val handleHalf = 48.dp.roundToPx() / 2
                            IntOffset(
                                (rightPx.floatValue - leftPx.floatValue).dp.roundToPx() - handleHalf,
                                (bottomPx.floatValue - topPx.floatValue).dp.roundToPx() - handleHalf,
                            )
                        }
                        .size(48.dp)
                        .pointerInput(uiState) {
                            // Keyed only by uiState, so new bounds restart this detector.
                            detectDragGestures(
                                onDragStart = { onTrimComplete() },
                                onDragEnd = { commitRect() },
                            ) { change, dragAmount ->
                                change.consume()
                                // durationMs 的高、低 32 位分别存放最小宽度和最小高度
                                val minWidth = Float.fromBits((durationMs shr 32).toInt())
                                // Both halves are unpacked from their raw float bits. With the
                                // default value from WatermarkRemovalSection, each half is 32f, so
                                // the box cannot be resized below 32 by 32.
                                val minHeight = Float.fromBits(durationMs.toInt())
                                val newRight = rightPx.floatValue + with(density) { dragAmount.x.toDp().value }
                                val newBottom = bottomPx.floatValue + with(density) { dragAmount.y.toDp().value }
                                // The upper bound is applied last, so it wins over the minimum
                                // size. With left 80, minWidth 32 and uiState.right 100, maxOf
                                // gives at least 112 and minOf cuts that to 100. The bottom edge
                                // follows the same rule.
                                rightPx.floatValue = minOf(maxOf(newRight, leftPx.floatValue + minWidth), uiState.right)
                                bottomPx.floatValue = minOf(maxOf(newBottom, topPx.floatValue + minHeight), uiState.bottom)
                            }
                        }
                )
                // Drawn centred on the same corner. It has no pointer handling of its own, so
                // resize drags are picked up by the 48dp box above.
                ScaleHandleIcon(
                    Modifier.align(Alignment.TopStart)
                        .offset {
                            val iconHalf = 20.dp.roundToPx() / 2
                            IntOffset(
                                (rightPx.floatValue - leftPx.floatValue).dp.roundToPx() - iconHalf,
                                (bottomPx.floatValue - topPx.floatValue).dp.roundToPx() - iconHalf,
                            )
                        }
                        .size(20.dp)
                )
            }
        }
    }
}

/**
 * 绘制选框边框。
 */
@Composable
fun SelectionBorder(
    modifier: Modifier,
    isVisible: Boolean,
    isCropRecommended: Boolean,
    recommendationTextStyle: SelectionBoxMode,
    widthPx: Float,
    heightPx: Float,
) {
    // Used to turn the dp width and height back into pixels for drawing.
    val density = LocalDensity.current

    // 边框
    val selectionBorderColor = MaterialTheme.colorScheme.primary

    Canvas(modifier = modifier) {
        if (isVisible) {
            // The outline is drawn only while isVisible. A Stroke is centred on the rectangle
            // edge, so half of its 1.5dp width falls outside the box.
            drawRect(
                color = selectionBorderColor,
                size = Size(
                    with(density) { widthPx.dp.toPx() },
                    with(density) { heightPx.dp.toPx() },
                ),
                style = Stroke(width = with(density) { 1.5.dp.toPx() }),
            )
        }
    }
}

/**
 * 水印移除的选区层。
 */
@Composable
fun WatermarkRemovalSection(
    modifier: Modifier,
    regions: List<RectF>,
    isVisible: Boolean,
    isCropRecommended: Boolean,
    lastTrimResult: SelectionBoxMode = SelectionBoxMode.Freeform,
    transform: Matrix?,
    currentVideoPosition: Int,
    onTrimChange: (RectF) -> Unit,
    onTrimComplete: () -> Unit,
    onRegionSelected: (Int) -> Unit,
    vararg recommendationIcons: @Composable BoxScope.(Int) -> Unit,
    fteMessageRes: Int = R.string.ai_watermark_removal_fte_2,
    fteKey: Key = Key.FTE_AI_REMOVAL_WATERMARK_SELECTION,
    // 高 32 位与低 32 位各存放一个 32f
    durationMs: Long = (32f.toRawBits().toLong() shl 32) or (32f.toRawBits().toLong() and 0xffffffffL),
) {
    val density = LocalDensity.current
    // Fills the available space so its max constraints describe the whole area the regions may
    // occupy.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        val bounds = with(density) {
            // Bounds start at origin 0,0 and are converted to dp to match the edge values. The
            // same bounds are passed as both uiState and videoSize.
            CameraEvent(0f, 0f, constraints.maxWidth.toDp().value, constraints.maxHeight.toDp().value)
        }
        // Each region gets its own overlay. onTrimComplete is wrapped so onRegionSelected receives
        // the index before the caller's callback, because the shared onTrimChange carries no
        // index.
        regions.forEachIndexed { regionIndex, region ->
            CropSelectionOverlay(
                modifier = Modifier,
                containerBounds = region,
                uiState = bounds,
                videoSize = bounds,
                durationMs = durationMs,
                currentVideoPosition = currentVideoPosition,
                isVisible = isVisible,
                isCropRecommended = isCropRecommended,
                recommendationTextStyle = lastTrimResult,
                recommendationIcons = *recommendationIcons,
                onTrimChange = onTrimChange,
                onTrimComplete = {
                    onRegionSelected(regionIndex)
                    onTrimComplete()
                },
            )
        }
    }
}

/**
 * 裁剪缩放手柄图标
 */
@Composable
fun ScaleHandleIcon(
    modifier: Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val iconSizeModifier = Modifier.size(20.dp)
        // 图标只构建一次，之后复用缓存
        var icon = EditorIconCache.rectScaleHandle
        // The cache lives in a shared object, so every ScaleHandleIcon after the first reuses the
        // vector built here.
        if (icon == null) {
            icon = ImageVector.Builder(
                name = "IconRectScaleHandle",
                defaultWidth = 20.dp,
                defaultHeight = 20.dp,
                viewportWidth = 20f,
                viewportHeight = 20f,
            ).apply {
                // Four quarter arcs of radius 10 trace a white disc that fills the 20 by 20
                // viewport.
                path(fill = SolidColor(Color.White)) {
                    moveTo(10f, 0f)
                    lineTo(10f, 0f)
                    arcTo(10f, 10f, 0f, false, true, 20f, 10f)
                    lineTo(20f, 10f)
                    arcTo(10f, 10f, 0f, false, true, 10f, 20f)
                    lineTo(10f, 20f)
                    arcTo(10f, 10f, 0f, false, true, 0f, 10f)
                    lineTo(0f, 10f)
                    arcTo(10f, 10f, 0f, false, true, 10f, 0f)
                    close()
                }
                // The black glyph path is added second, so it draws over the white disc.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(9.891f, 5.099f)
                    curveTo(10.305f, 5.099f, 10.641f, 5.435f, 10.641f, 5.849f)
                    curveTo(10.641f, 6.263f, 10.305f, 6.599f, 9.891f, 6.599f)
                    horizontalLineTo(7.574f)
                    lineTo(13.03f, 12.055f)
                    verticalLineTo(9.98f)
                    curveTo(13.03f, 9.566f, 13.366f, 9.23f, 13.78f, 9.23f)
                    curveTo(14.194f, 9.23f, 14.53f, 9.566f, 14.53f, 9.98f)
                    verticalLineTo(13.981f)
                    curveTo(14.53f, 14.395f, 14.194f, 14.731f, 13.78f, 14.731f)
                    lineTo(9.78f, 14.73f)
                    curveTo(9.366f, 14.73f, 9.03f, 14.394f, 9.03f, 13.98f)
                    curveTo(9.03f, 13.566f, 9.366f, 13.23f, 9.78f, 13.23f)
                    horizontalLineTo(12.084f)
                    lineTo(6.641f, 7.788f)
                    lineTo(6.641f, 9.849f)
                    curveTo(6.641f, 10.263f, 6.305f, 10.599f, 5.891f, 10.599f)
                    curveTo(5.477f, 10.599f, 5.141f, 10.263f, 5.141f, 9.849f)
                    lineTo(5.14f, 5.849f)
                    curveTo(5.14f, 5.435f, 5.477f, 5.098f, 5.891f, 5.098f)
                    lineTo(9.891f, 5.099f)
                    close()
                }
            }.build()
            EditorIconCache.rectScaleHandle = icon
        }
        // Color.Unspecified leaves the white and black fills as drawn instead of tinting them with
        // the content color.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = iconSizeModifier,
            tint = Color.Unspecified,
        )
    }
}

/**
 * 拖动手柄，isExpanded 为 false 时图标旋转 180 度
 */
@Composable
fun DragUpHandle(
    modifier: Modifier,
    isExpanded: Boolean,
    handleSize: CameraEvent,
    onHandlePressedChange: () -> Unit,
    onDragUp: (Float) -> Unit,
    onHandleClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(48.dp)
            .pointerInput(isExpanded, handleSize) {
                // Only vertical movement is reported. dragAmount reaches onDragUp in pixels, and
                // the overlay converts it to dp. The drag-end callback is where the overlay
                // commits the rect.
                detectVerticalDragGestures(
                    onDragStart = { onHandlePressedChange() },
                    onDragEnd = { onHandleClick() },
                ) { change, dragAmount ->
                    change.consume()
                    onDragUp(dragAmount)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // 图标只构建一次，之后复用缓存
        var icon = GestureIconCache.dragUp
        // This follows the same check-then-build pattern as ScaleHandleIcon, using its own shared
        // cache field.
        if (icon == null) {
            icon = ImageVector.Builder(
                name = "IconDragUp",
                defaultWidth = 20.dp,
                defaultHeight = 20.dp,
                viewportWidth = 20f,
                viewportHeight = 20f,
            ).apply {
                // This is the same white disc as the scale handle icon, built from four arcs of
                // radius 10.
                path(fill = SolidColor(Color.White)) {
                    moveTo(10f, 0f)
                    lineTo(10f, 0f)
                    arcTo(10f, 10f, 0f, false, true, 20f, 10f)
                    lineTo(20f, 10f)
                    arcTo(10f, 10f, 0f, false, true, 10f, 20f)
                    lineTo(10f, 20f)
                    arcTo(10f, 10f, 0f, false, true, 0f, 10f)
                    lineTo(0f, 10f)
                    arcTo(10f, 10f, 0f, false, true, 10f, 0f)
                    close()
                }
                path(fill = SolidColor(Color.Black)) {
                    moveTo(13.78f, 9.463f)
                    curveTo(14.073f, 9.17f, 14.073f, 8.695f, 13.78f, 8.402f)
                    lineTo(10.598f, 5.22f)
                    curveTo(10.305f, 4.927f, 9.83f, 4.927f, 9.537f, 5.22f)
                    lineTo(6.355f, 8.402f)
                    curveTo(6.062f, 8.695f, 6.062f, 9.17f, 6.355f, 9.463f)
                    curveTo(6.647f, 9.756f, 7.122f, 9.756f, 7.415f, 9.463f)
                    lineTo(9.386f, 7.492f)
                    verticalLineTo(13.25f)
                    curveTo(9.386f, 13.664f, 9.721f, 14.0f, 10.135f, 14.0f)
                    curveTo(10.549f, 14.0f, 10.886f, 13.664f, 10.886f, 13.25f)
                    verticalLineTo(7.629f)
                    lineTo(12.72f, 9.463f)
                    curveTo(13.013f, 9.756f, 13.488f, 9.756f, 13.78f, 9.463f)
                    close()
                }
            }.build()
            GestureIconCache.dragUp = icon
        }
        // Rotating by 180 degrees flips the same cached glyph for the bottom handle, so one vector
        // serves both handles.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .rotate(if (!isExpanded) 180f else 0f),
            tint = Color.Unspecified,
        )
    }
}

/**
 * 将 RectF 框平移进 bounds 范围内，保持宽高不变。
 * 框已严格位于范围内时返回 false，否则返回 true。
 */
fun clampToBounds(box: RectF, bounds: CameraEvent): Boolean {
    val originalLeft = box.left
    val bl = bounds.left
    val bb = bounds.bottom
    val bt = bounds.top
    val br = bounds.right
    // The comparisons are strict, so a box touching any edge skips this early return and reports
    // true even if nothing moves.
    if (originalLeft > bl && box.right < br && box.top > bt && box.bottom < bb) {
        return false
    }

    var right = box.right
    val width = right - originalLeft
    var bottom = box.bottom
    val originalTop = box.top
    val height = bottom - originalTop

    // With bounds 0 to 100 and a box from -10 to 40, left becomes 0 and right becomes 50, keeping
    // the width of 50.
    if (originalLeft < bl) {
        box.left = bl
        right = bl + width
        box.right = right
    }
    // This uses the right edge possibly already updated above. For a box wider than the bounds,
    // from -10 to 110, the first step gives 0 to 120 and this step gives -20 to 100, so the right
    // edge wins.
    if (right > br) {
        box.right = br
        box.left = br - width
    }
    // The vertical axis follows the same two steps, so for a box taller than the bounds the bottom
    // edge wins.
    if (originalTop < bt) {
        box.top = bt
        bottom = bt + height
        box.bottom = bottom
    }
    if (bottom > bb) {
        box.bottom = bb
        box.top = bb - height
    }
    return true
}

fun buildStatsQuery(input: StatsInput): StatsResult? {
    // A missing key, or a key that findUnitByKey does not resolve, yields null.
    val unitKey = input.unitKey ?: return null
    val unit = QuotaType.findUnitByKey(unitKey) ?: return null

    // The loading case returns before the time frame or data are checked, so loading input with
    // any time frame still gives a result whose last three values are null.
    if (input.isLoading == true) {
        return StatsResult(unit, true, null, null, null)
    }

    // Only the two exact lowercase strings are accepted; null or any other text yields null.
    val timeFrame = when (input.timeFrame) {
        "overall" -> TemplatePeriod.OVERALL
        "daily" -> TemplatePeriod.DAILY
        else -> return null
    }

    // Both points and timeFrameMs must be present for a result that is not loading.
    val points = input.points ?: return null
    val timeFrameMs = input.timeFrameMs ?: return null

    return StatsResult(unit, false, points, timeFrameMs, timeFrame)
}
