/*
 * Handles each PAG view flush for an EffectsPreviewHandler. When a caption track host exists and
 * the handler is paused, it clears the pause and shows the view once after attach. It then
 * refreshes caption layout and selection and adds the time this work took to the handler's
 * counters. Every 30 such flushes it logs per-frame averages and resets those shared counters. A
 * pending frame request is scheduled last.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import org.libpag.PAGView

class PlaybackFlushListener(
    private val handler: EffectsPreviewHandler
) : PAGView.PAGFlushListener {

    override fun onFlush() {
        val captionTrackHost = handler.captionTrackHost
        val frameIdCounter = handler.frameIdCounter
        val viewModel = handler.viewModel

        // Nothing runs unless both hold; clearing paused turns later flushes into no-ops until
        // paused is set again.
        if (captionTrackHost != null && handler.paused) {
            handler.paused = false
            // Clearing attached shows the view only on the first handled flush after attach; 0 is
            // View.VISIBLE.
            if (handler.attached) {
                handler.attached = false
                val pag = handler.pagView
                if (pag != null) pag.setVisibility(0)
            }
            viewModel.onPagFlushed()

            val captionState = viewModel.captionState
            // This start time covers only the geometry work below, not the seek or flush time
            // counted elsewhere.
            val startTime = System.nanoTime()
            val lastTimestamp = handler.previousTime
            val track = captionTrackHost.subtitleTrack

            if (track != null) {
                val subtitleItems = EffectsPreviewHandler.collectCaptionItems(captionTrackHost, lastTimestamp)
                val layoutItems = handler.updateItemLayout(track, subtitleItems)
                val currentOverlayItems = handler.overlayItems.value
                handler.updateSelection(currentOverlayItems)
                // If the overlay items no longer match the stored target, the match is stored. For
                // a none-state or caption item, the drag start state is also rebuilt from the
                // current subtitle list, or from an empty list if there is none.
                val matchingItem = findMatchingSelection(currentOverlayItems, handler.selectedTarget.value)
                if (matchingItem != handler.selectedTarget.value) {
                    handler.selectedTarget.value = matchingItem
                    if (matchingItem is StateKeyNone || matchingItem is CaptionItem) {
                        val dragState = captionState.subtitleListFlow.currentValue()
                        val editedItem = DurationLimitUi.resolveState(
                            matchingItem,
                            dragState ?: emptyList(),
                            captionState.cachedTransform,
                            ReceiverDispatcher(16.toByte(), viewModel)
                        )
                        handler.dragStartState.value = editedItem
                    }
                }
                val baseItem = resolveSelectedText(
                    subtitleItems,
                    viewModel.styleState.currentStyle.value,
                    handler.selectedTarget.value
                )
                // Layout is computed a second time when the text resolved for the selection
                // differs from the first layout result.
                if (baseItem != layoutItems) {
                    handler.updateItemLayout(track, subtitleItems)
                }
            }

            val elapsedSinceStart = System.nanoTime() - startTime
            handler.lastTimeNanos += elapsedSinceStart

            val count = handler.lastRenderCount + 1
            handler.lastRenderCount = count
            // After 30 flushes, each nanosecond total is divided by the count and then by
            // 1,000,000 to give milliseconds per frame. For example, 60,000,000 ns over 30 frames
            // logs 2.0 ms. The first division is on longs, so any sub-nanosecond remainder is
            // dropped.
            if (count >= 30) {
                val avgSeek = handler.lastFrameNanos / count / 1000000.0
                val avgFlush = frameIdCounter.get() / handler.lastRenderCount / 1000000.0
                val avgTotal = handler.lastTimeNanos / handler.lastRenderCount / 1000000.0
                Log.d(
                    "packaging_template_performance",
                    "PAG每帧平均：seek(主线程)=${avgSeek}ms，setProgress+flush(后台)=${avgFlush}ms，geometry(主线程)=${avgTotal}ms"
                )
                // All four accumulators reset together, so the next 30-frame window starts from
                // zero.
                handler.lastFrameNanos = 0L
                frameIdCounter.set(0L)
                handler.lastTimeNanos = 0L
                handler.lastRenderCount = 0
            }

            // The flag is cleared before scheduling, so one request leads to only one scheduled
            // frame, at the handler's current time.
            if (handler.pendingFrame) {
                handler.pendingFrame = false
                handler.scheduleFrame(handler.currentTime)
            }
        }
    }
}
