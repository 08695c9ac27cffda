/*
 * Keeps a DashboardBarBackdropView's blurred copy of its source view in step with every frame. It
 * reuses the view's location arrays and render node rather than allocating new ones each frame.
 */
package unnamed

import android.view.ViewTreeObserver
import com.rennovel.vlogger.android.dashboard.DashboardBarBackdropView

/**
 * Before each frame of the source view, records the part of the source that lies under [view]
 * into the view's render node (which carries the blur effect) and asks the view to redraw.
 * Positions are compared in window coordinates, so the backdrop follows the view as it moves.
 */
class BackdropPreDrawListener(private val view: DashboardBarBackdropView) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // With no source there is nothing to copy; returning true lets the frame draw anyway,
        // while false would cancel it.
        val source = view.source ?: return true
        val width = view.width
        val height = view.height
        // Nothing to record before the view is laid out.
        if (width <= 0 || height <= 0) return true
        view.getLocationInWindow(view.location)
        source.getLocationInWindow(view.windowLocation)
        val node = view.renderNode
        node.setPosition(0, 0, width, height)
        val canvas = node.beginRecording(width, height)
        try {
            // Shift the source so that its point under the view's top-left corner lands at 0,0.
            canvas.translate(
                (view.windowLocation[0] - view.location[0]).toFloat(),
                (view.windowLocation[1] - view.location[1]).toFloat(),
            )
            // Example: with the source at window y 0 and the view at y 300, the shift is -300, so
            // source row 300 lands at node row 0.
            source.draw(canvas)
        } finally {
            // This sits in finally so that a draw which throws still closes the recording begun
            // above.
            node.endRecording()
        }
        view.invalidate()
        return true
    }
}
