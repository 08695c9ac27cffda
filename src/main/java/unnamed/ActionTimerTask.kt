/*
 * Runs one timer tick whose action depends on mode, casting payload to the type that mode expects,
 * so a mismatched pair fails with a ClassCastException on the timer thread. Modes 0 and 3 count
 * ticks and, at a limit, cancel their stored task and then hide or fade a view. Mode 1 reports a
 * stalled script match once and cancels the pause timer, mode 2 advances a line scroller, mode 4
 * opens the hover teleprompter feature, mode 5 runs a callback, and any other mode ticks a
 * ProjectViewModel2.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.vlogger.android.view.control.AEControlView
import com.rennovel.vlogger.android.view.customview.CustomerServiceBubble
import java.util.TimerTask
import kotlin.math.floor

class ActionTimerTask(
    private val mode: Byte,
    private val payload: Any?,
) : TimerTask() {
    override fun run() {
        when (mode.toInt()) {
            0 -> {
                val view = payload as AEControlView
                view.touchState += 1
                ExceptionFactory.logValue(view.touchState, LogCategory.App, "hide timer time ")
                // touchState counts ticks since its last reset, so with sliderStateFlag 3 the
                // third run hides the control and resets the count to 0.
                if (view.touchState >= view.sliderStateFlag) {
                    view.touchState = 0
                    // The stored task is cancelled and cleared, so no further ticks reach this
                    // branch until a new task is set.
                    val hideTask = view.sliderState
                    if (hideTask != null) {
                        hideTask.cancel()
                    }
                    view.sliderState = null
                    val parent = (view.viewBinding.container as FrameLayout).parent
                    (parent as View).visibility = 4
                    val listener = view.listener
                    if (listener != null) {
                        val isDragging = view.isDragging
                        val aeListener = listener as AEControlListener
                        if (isDragging) {
                            val owner = aeListener.fragment
                            // run executes on the timer thread, so the fragment work is posted
                            // with runOnUiThread, and only while a drag is in progress.
                            owner.runOnUiThread(FragmentTask(owner, 3.toByte()))
                        }
                    }
                }
            }
            1 -> {
                val fragment = payload as CameraRecordFragment
                // matchIssueReported limits the report to once per view model.
                if (!fragment.scriptViewModel.matchIssueReported) {
                    val matcher = fragment.scriptViewModel.matcher
                    if (matcher.isStalled(2.7)) {
                        fragment.scriptViewModel.matchIssueReported = true
                        Logger5.d(CameraRecordFragment.logCategory, "has script match issue")
                        val pauseTask = fragment.pauseTimerTask
                        if (pauseTask != null) {
                            pauseTask.cancel()
                            fragment.pauseTimerTask = null
                        }
                    }
                }
            }
            2 -> {
                val scroller = payload as LineScroller
                if (scroller.timer != null) {
                    // Lines start 1.5 units into position, so a position of 3.2 gives line
                    // floor(1.7) = 1.
                    val lineIndex = floor(scroller.position - 1.5f).toInt()
                    val position = scroller.position
                    // Moving by speed divided by the current line's span gives fewer position
                    // units per tick through lines with larger spans.
                    scroller.position = scroller.speed / scroller.getLineSpan(lineIndex) + position
                    val nextLineIndex = floor(scroller.position - 1.5f).toInt()
                    if (nextLineIndex >= scroller.lines.size) {
                        // Past the last line the position is pinned at size + 1.5, so 10 lines
                        // give 11.5, whose line index equals size and keeps landing in this
                        // branch.
                        scroller.position = scroller.lines.size + 1.5f
                    } else {
                        val offset = scroller.scrollOffset
                        // The index is clamped to -1..size-1, with -1 standing for the region
                        // before the first line.
                        val heightIndex = nextLineIndex.coerceIn(-1, scroller.lines.size - 1)
                        scroller.scrollOffset = scroller.speed * scroller.getLineHeight(heightIndex) / scroller.getLineSpan(heightIndex) + offset
                        val targetIndex = nextLineIndex.coerceIn(-1, scroller.lines.size - 1)
                        scroller.target.scrollToLine(scroller.scrollOffset.toInt(), targetIndex, scroller.lineStart(targetIndex))
                    }
                }
            }
            3 -> {
                // tickCount is shared by all bubbles and is incremented before the comparison, so
                // the first tick counts as 1.
                val count = ++CustomerServiceBubble.tickCount
                val bubble = payload as CustomerServiceBubble
                if (count >= bubble.maxTicks) {
                    val hideTask = bubble.hideTimerTask
                    if (hideTask != null) {
                        hideTask.cancel()
                    }
                    bubble.hideTimerTask = null
                    (bubble.binding.serviceButton as MaterialButton).alpha = 0.5f
                }
            }
            4 -> {
                val host = payload as FeatureHost
                host.openFeature(AppFeatureType.HoverTelePrompter)
            }
            5 -> (payload as Function0<*>).invoke()
            else -> ProjectViewModel2.onTimerTick(payload as ProjectViewModel2)
        }
    }
}
