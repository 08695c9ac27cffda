/*
 * Holds the editing state of a removal editor as Compose snapshot state, so UI that reads a field
 * recomposes when it changes. Selection rectangles are kept in areas, clamped to 0..1. currentArea
 * holds the one at previewIndex, mapped through zoomState and offset for drawing, and
 * toContentRect and toScreenRect convert between the two spaces. Zoom or offset changes go through
 * resetZoom, which calls updateCurrentArea so currentArea keeps up. Suspending methods such as
 * selectTool and selectItem update state first, then send requests on the rmg.b flows.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.rennovel.vlogger.android.util.Constant

class RemovalEditorState(
    initialMode: RemovalMode,
) {
    var mode by mutableStateOf(initialMode)
    var panelState by mutableStateOf<RemovalVideoMetadata?>(null)
    var isProcessing by mutableStateOf(false)
    var selectionMode by mutableStateOf(ViewMode.Auto)
    var taskType by mutableStateOf(RemovalTask.CleanupPackaging)
    var activeTool by mutableStateOf<RemovalTool?>(null)
    var isToolSelected by mutableStateOf(false)
    var selectedItems by mutableStateOf<List<RemovedWatermarkCapture>>(emptyList())
    var activeArea by mutableStateOf<RemovedBound?>(null)
    /**
     * -1 means no detected item is selected; selectItem sets it to the item's position in
     * selectedItems.
     */
    var selectedIndex by mutableIntStateOf(-1)
    var isWatermarkActive by mutableStateOf(false)
    var isTextRemovalActive by mutableStateOf(false)
    /**
     * Entries here are in the clamped 0..1 space produced by toContentRect, not in the zoomed
     * space of currentArea.
     */
    var areas by mutableStateOf<List<RemovedBound>>(emptyList())
    var selectionScope by mutableStateOf(RemovalScope.All)
    /**
     * Index into areas of the rect shown as currentArea; -1 while areas is empty, otherwise
     * updateCurrentArea keeps it in range.
     */
    var previewIndex by mutableIntStateOf(-1)
    var currentArea by mutableStateOf<RemovedBound?>(null)
    var subtitleArea by mutableStateOf<RemovedBound?>(null)
    var selectionShape by mutableStateOf(SelectionShape.Rect)

    init {
        // These states are created but not kept.
        mutableFloatStateOf(40f)
        mutableFloatStateOf(40f)
    }

    var overlayStyle by mutableStateOf(OverlayStyle.Default)
    var detectedItems by mutableStateOf<List<RemovedWatermarkCapture>>(emptyList())

    var hoverArea by mutableStateOf<RemovedBound?>(null)

    var offset by mutableStateOf(y79(0L))
    var zoomState by mutableFloatStateOf(1f)

    val requestFlow = rmg.b(0, 1, null, 5)
    /**
     * requestEvents is the same object as requestFlow, and selectionEvents and processEvents alias
     * their request flows the same way.
     */
    val requestEvents = requestFlow
    val manualRequests = rmg.b(0, 1, null, 5)
    val selectionRequests = rmg.b(0, 1, null, 5)
    val selectionEvents = selectionRequests
    val processRequests = rmg.b(0, 1, null, 5)
    val processEvents = processRequests
    var pendingHint: Constant.Key? by mutableStateOf(null)

    /**
     * Branches on the enum ordinal, so reordering RemovalTask constants changes behaviour;
     * ordinals 0 and 1 clear the mode, and ordinal 2 enters text removal and requests the All
     * scope.
     */
    suspend fun applyTaskType(value: RemovalTask) {
        when (value.ordinal) {
            0, 1 -> {
                mode = RemovalMode.None
            }

            2 -> {
                mode = RemovalMode.AiTextRemoval
                requestAreaScope(RemovalScope.All)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Writes a rect from the zoomed view back into the previewed slot of areas and keeps the rect
     * as given in currentArea; does nothing when previewIndex is -1 or past the end.
     */
    fun updateArea(
        rectF: RectF,
    ) {
        val index = previewIndex
        if (index !in areas.indices) {
            return
        }

        val mutableAreas = areas.toMutableList()
        mutableAreas[index] = RemovedBound(rectF.toContentRect())
        areas = mutableAreas
        currentArea = RemovedBound(rectF)
    }

    fun addArea(rectF: RectF) {
        // Commits the area being edited before appending, so its pending changes are not lost when
        // the new area takes over.
        currentArea?.let { updateArea(it.bound) }
        val mutableAreas = areas.toMutableList()
        mutableAreas.add(RemovedBound(rectF.toContentRect()))
        areas = mutableAreas
        currentArea = RemovedBound(rectF)
        // The new area becomes the previewed one: with two existing areas, previewIndex becomes 2.
        previewIndex = areas.lastIndex
    }

    fun clearSelection() {
        activeArea = null
        selectedIndex = -1
        isWatermarkActive = false
        isTextRemovalActive = false
        resetZoom()
    }

    fun packedOffset(): Long = offset.a

    /**
     * In selection mode 0 the result follows taskType, in mode 1 it follows activeTool, and no
     * tool chosen yet gives null.
     */
    fun resolveToolType(): RemovalFeature? {
        return when (selectionMode.ordinal) {
            0 -> when (taskType.ordinal) {
                0 -> RemovalFeature.AutoPackagingCleanup
                1 -> RemovalFeature.AutoCleanup
                2 -> RemovalFeature.AutoTextRemoval
                else -> throw NoWhenBranchMatchedException()
            }

            1 -> when (activeTool?.ordinal) {
                null -> null
                0 -> RemovalFeature.ManualSubtitle
                1 -> RemovalFeature.ManualText
                2 -> RemovalFeature.ManualWatermark
                else -> throw NoWhenBranchMatchedException()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun updateCurrentArea() {
        if (areas.isEmpty()) {
            previewIndex = -1
            currentArea = null
            return
        }

        // Clamps a stale index, so with three areas -1 becomes 0 and 5 becomes 2.
        previewIndex = previewIndex.coerceIn(0, areas.lastIndex)
        currentArea = RemovedBound(areas[previewIndex].bound.toScreenRect())
    }

    suspend fun switchTaskType(value: RemovalTask) {
        taskType = value
        pendingHint = null
        resetZoom()
        applyTaskType(value)
    }

    /**
     * activeTool is set before branching, so resolveToolType already reports the new tool while
     * the requests below go out.
     */
    suspend fun selectTool(tool: RemovalTool) {
        isToolSelected = true
        activeTool = tool
        when (tool.ordinal) {
            0 -> {
                clearSelection()
                resetZoom()
                if (subtitleArea == null) {
                    // The default band spans the full width and the vertical range 0.7 to 0.82; an
                    // area set earlier is kept.
                    subtitleArea = RemovedBound(RectF(0f, 0.7f, 1f, 0.82f))
                }
                pendingHint = Constant.Key.FTE_AI_REMOVAL_SUBTITLE_SELECTION
                mode = RemovalMode.AiTextRemoval
                requestAreaScope(RemovalScope.SubtitleArea)
            }

            1 -> {
                clearSelection()
                resetZoom()
                // Re-derives currentArea so the text tool resumes on the area previewed before.
                updateCurrentArea()
                pendingHint = Constant.Key.FTE_AI_REMOVAL_TEXT_AREA_SELECTION
                mode = RemovalMode.AiTextRemoval
                requestAreaScope(RemovalScope.Manual)
            }

            2 -> {
                pendingHint = null
                resetZoom()
                mode = RemovalMode.AiWatermarkRemoval
                // Watermark selection starts on its own only when no items have been chosen yet.
                if (selectedItems.isEmpty()) activateWatermark()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun activateWatermark() {
        // Leaves state alone while an item's area is open; the style hint shows only when
        // selectedItems is empty.
        if (activeArea != null) return
        val initial = selectedItems.isEmpty()
        resetZoom()
        selectedIndex = -1
        isWatermarkActive = true
        pendingHint = if (initial) Constant.Key.FTE_AI_REMOVAL_WATERMARK_STYLE else null
    }

    /**
     * selectionScope is set before the request is sent, so a handler that reads it sees the new
     * scope.
     */
    suspend fun requestAreaScope(value: RemovalScope) {
        selectionScope = value
        manualRequests.b(RequestLambda(13.toByte()))
    }

    fun resetZoom() {
        zoomState = 1f
        offset = y79(0L)
        // Recomputes currentArea under the reset transform so the drawn rect matches the reset
        // view.
        updateCurrentArea()
    }

    suspend fun selectItem(item: RemovedWatermarkCapture) {
        val index = selectedItems.indexOf(item)
        // Items not in selectedItems are ignored.
        if (index < 0) return

        resetZoom()

        selectedIndex = index
        // Copies the rect, so later edits to activeArea leave the item's own bound unchanged.
        activeArea = RemovedBound(RectF(item.removedBound.bound))
        isTextRemovalActive = false
        // Pause is sent before seek, so playback stops before moving to the item's timestamp.
        selectionRequests.b(PreviewPause)
        selectionRequests.b(PreviewSeek(item.timestamp))
    }

    /**
     * Subtracts the inset, divides by the zoom taken as at least 1, then clamps each edge to 0..1:
     * with zoom 2 and inset x 0.2, left 0.6 becomes (0.6 - 0.2) / 2 = 0.2.
     */
    fun RectF.toContentRect(): RectF {
        val scale = zoomState
        val inset = AnimationUtil.insetOffset(packedOffset(), scale.coerceAtLeast(1f))
        // The inset is packed as two floats: x in the high bits, y in the low bits.
        val insetX = Float.fromBits((inset shr 32).toInt())
        val insetY = Float.fromBits((inset and 0xffffffffL).toInt())
        return RectF(
            ((left - insetX) / scale.coerceAtLeast(1f)).coerceIn(0f, 1f),
            ((top - insetY) / scale.coerceAtLeast(1f)).coerceIn(0f, 1f),
            ((right - insetX) / scale.coerceAtLeast(1f)).coerceIn(0f, 1f),
            ((bottom - insetY) / scale.coerceAtLeast(1f)).coerceIn(0f, 1f),
        )
    }

    /**
     * Reverses toContentRect for zoom of at least 1, without clamping: with zoom 2 and inset x
     * 0.2, left 0.2 maps back to 0.2 * 2 + 0.2 = 0.6.
     */
    fun RectF.toScreenRect(): RectF {
        val scale = zoomState
        val inset = AnimationUtil.insetOffset(packedOffset(), scale)
        val insetX = Float.fromBits((inset shr 32).toInt())
        val insetY = Float.fromBits((inset and 0xffffffffL).toInt())
        return RectF(
            left * scale + insetX,
            top * scale + insetY,
            right * scale + insetX,
            bottom * scale + insetY,
        )
    }
}
