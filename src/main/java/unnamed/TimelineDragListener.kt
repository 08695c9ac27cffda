/*
 * Applies a timeline handle drag to the dragged item according to its target type. Titles are
 * looked up in the canvas controller's items by text and retimed within their clamped bar.
 * Keyword, overlay and audio targets are updated through their coordinators with range builders
 * that take a selector number, and audio drags also set draggedFlag. Every call ends by writing a
 * label and the raw position to dragResultState, even when the target was skipped or only logged.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

// Mode 0 handles the leading drag handle, any other mode the trailing one.
internal class TimelineDragListener(
    private val viewModel: VideoPlayerViewModel,
    private val draggedFlag: ObservableState<Boolean>,
    private val dragResultState: ObservableState<Pair<String, Long>?>,
    private val mode: Byte,
) : (EditTarget, Long) -> Unit {
    override fun invoke(target: EditTarget, position: Long) {
        when (mode.toInt()) {
            0 -> {
                val proposedStartUs = position
                when (target) {
                    is TitleTarget -> {
                        val id = target.id
                        val coordinator = viewModel.canvasController
                        val repo = coordinator.projectRepository
                        // When no item's text matches the id, nothing is retimed, but the result
                        // state is still written.
                        val idx = coordinator.items.indexOfFirst { it.text == id }
                        if (idx >= 0) {
                            val item = coordinator.items[idx]
                            // A timeless item spans 0 to getProjectCreatedAt(); otherwise the bar
                            // is start..start+duration. Example: start 1_000_000 and duration
                            // 2_000_000 give 1_000_000..3_000_000.
                            val bar = if (item.timeless) TimeRange(0L, repo.getProjectCreatedAt())
                                      else TimeRange(item.startTime, item.startTime + item.duration)
                            repo.getProjectCreatedAt()
                            val clamped = MorphExtensions.computeDrawRange(proposedStartUs, bar, null, 8)
                            // The end stays fixed. Example: a clamped start of 1_500_000 gives a
                            // duration of 3_000_000 - 1_500_000 = 1_500_000. Timeless items are
                            // always rewritten.
                            if (item.timeless || clamped.start != item.startTime) {
                                coordinator.updateItemTiming(idx, item, clamped.start, bar.end - clamped.start)
                            }
                        }
                    }
                    is KeywordTarget -> {
                        val targetId = target.id
                        val bounded = TimeRangeClipper(viewModel.audioCoordinator, proposedStartUs, 0)
                        viewModel.audioCoordinator.updateItem(targetId, bounded)
                    }
                    is OverlayTarget -> {
                        val overlayId = target.overlayId
                        // The selector is 1 here and 0 on the trailing handle, the opposite of the
                        // numbers passed to TimeRangeClipper and AudioRangeUpdate.
                        val bounded = SelectionRangeMapper(proposedStartUs, viewModel.dataSource, 1)
                        viewModel.dataSource.updateSticker(overlayId, bounded)
                    }
                    is AudioTarget -> {
                        val audioId = target.id
                        val rangeOnAppend = AudioRangeUpdate(proposedStartUs, viewModel.packagingState, 0)
                        viewModel.packagingState.updateAudio(audioId, rangeOnAppend)
                        // Among the target types, only an audio drag sets draggedFlag.
                        draggedFlag.value = true
                    }
                    else -> {
                        Log.w("packaging_template_timeline", "前拖柄拖的是 $target，这个类型还没有接拖柄的写入口，本次拖动被丢弃")
                    }
                }
                dragResultState.value = "前" to position
            }
            else -> {
                val proposedEndUs = position
                when (target) {
                    is TitleTarget -> {
                        val id2 = target.id
                        val coordinator2 = viewModel.canvasController
                        val repo2 = coordinator2.projectRepository
                        val idx2 = coordinator2.items.indexOfFirst { it.text == id2 }
                        if (idx2 >= 0) {
                            val item2 = coordinator2.items[idx2]
                            val bar2 = if (item2.timeless) TimeRange(0L, repo2.getProjectCreatedAt())
                                       else TimeRange(item2.startTime, item2.startTime + item2.duration)
                            val clamped2 = MorphExtensions.coerceDrawRange(
                                proposedEndUs, bar2, repo2.getProjectCreatedAt(), null, 8
                            )
                            // The start stays fixed and the duration becomes the clamped end minus
                            // bar2.start. Example: an end of 2_500_000 with start 1_000_000 gives
                            // 1_500_000.
                            if (item2.timeless || clamped2 != item2.startTime + item2.duration) {
                                coordinator2.updateItemTiming(idx2, item2, bar2.start, clamped2 - bar2.start)
                            }
                        }
                    }
                    is KeywordTarget -> {
                        val targetId2 = target.id
                        val bounded2 = TimeRangeClipper(viewModel.audioCoordinator, proposedEndUs, 1)
                        viewModel.audioCoordinator.updateItem(targetId2, bounded2)
                    }
                    is OverlayTarget -> {
                        val overlayId2 = target.overlayId
                        val bounded2 = SelectionRangeMapper(proposedEndUs, viewModel.dataSource, 0)
                        viewModel.dataSource.updateSticker(overlayId2, bounded2)
                    }
                    is AudioTarget -> {
                        val audioId2 = target.id
                        val rangeOnEnd = AudioRangeUpdate(proposedEndUs, viewModel.packagingState, 1)
                        viewModel.packagingState.updateAudio(audioId2, rangeOnEnd)
                        draggedFlag.value = true
                    }
                    else -> {
                        Log.w("packaging_template_timeline", "后拖柄拖的是 $target，这个类型还没有接拖柄的写入口，本次拖动被丢弃")
                    }
                }
                // The trailing label is paired with the position for every target type.
                dragResultState.value = "后" to position
            }
        }
    }
}
