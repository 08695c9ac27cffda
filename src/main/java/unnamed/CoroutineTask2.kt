/*
 * Runs one editor action picked by the kind byte: codes 0 to 2 switch the task type, 3 to 5 select
 * a tool, 6 emits a selection request, 7 emits the active area's bounds, and any other value emits
 * the default request.
 */
package unnamed

import android.graphics.RectF
import kotlinx.coroutines.CoroutineScope

class CoroutineTask2(
    val host: RemovalEditorState,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> host.switchTaskType(TaskType.CleanupPackaging)
            1 -> host.switchTaskType(TaskType.WatermarkRemoval)
            2 -> host.switchTaskType(TaskType.TextRemoval)
            3 -> host.selectTool(ToolType.SubtitleArea)
            4 -> host.selectTool(ToolType.TextArea)
            5 -> host.selectTool(ToolType.WatermarkStyle)
            6 -> host.selectionRequests.emit(RequestMarker)
            // Nothing is emitted when activeArea is null, and the bound is passed as a new RectF
            // rather than the area's own object.
            7 -> host.activeArea.value?.let { host.requestFlow.emit(PlayerEvent(RectF(it.bound))) }
            else -> host.selectionRequests.emit(DefaultStyleSerializer)
        }
        return Unit
    }
}
