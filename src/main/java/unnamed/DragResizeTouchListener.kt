/*
 * Moves, resizes or forwards touches on a ScriptTextFragment's floating view, and the mode byte
 * given at construction picks which. All gesture state lives in fields of the owner. ACTION_DOWN
 * stores anchor values there, and later MOVE and UP events compute from them, so offsets only make
 * sense once a gesture has started with DOWN. Results go back through the owner's layout params,
 * moveWindow and projectViewModel.updateBounds.
 */
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Touch listener for the floating view of a [ScriptTextFragment]:
 * drags or resizes the view, or forwards the event to the fragment.
 */
class DragResizeTouchListener(
    private val owner: ScriptTextFragment,
    private val mode: Byte   // 2=drag, 3=resize, others forward to the fragment
) : View.OnTouchListener {

    /**
     * Modes 0 and 1, and any value other than 2 or 3, hand the event to owner.onTouchDrag and
     * consume it.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                owner.onTouchDrag(event)
                return true
            }
            1 -> {
                owner.onTouchDrag(event)
                return true
            }
            2 -> {
                val orientation = owner.orientationState
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Raw coordinates are screen-based, so they stay steady while the view
                        // moves under the finger.
                        owner.viewStartX = owner.requireView().x
                        owner.viewStartY = owner.requireView().y
                        owner.touchDownRawX = event.rawX
                        owner.touchDownRawY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val sign = 1f
                        val dx = event.rawX - owner.touchDownRawX
                        val offsetX = dx * sign
                        val dy = event.rawY - owner.touchDownRawY
                        val offsetY = dy * sign

                        // The position is the start position plus the finger's total travel since
                        // DOWN, not the step since the last MOVE, so missed events cause no drift.
                        owner.moveWindow(
                            owner.viewStartX + offsetX,
                            owner.viewStartY + offsetY,
                        )
                    }
                    MotionEvent.ACTION_UP -> {
                        val dx = event.rawX - owner.touchDownRawX
                        val dy = event.rawY - owner.touchDownRawY
                        // Distance is in raw pixels. For example, dx 6 and dy 8 give exactly 10,
                        // which fails the strict < 10 test, so it is no click even under 200 ms.
                        val dist = sqrt(dx.toDouble().pow(2.0) + dy.toDouble().pow(2.0))
                        // If barely moved and short press, treat as a click and show the controls
                        if (dist < 10 && event.eventTime - event.downTime < 200) {
                            // Showing the controls changes the content, so bounds are recomputed
                            // for the current orientation, params reapplied and the rectangle
                            // reported.
                            owner.binding.controlsView.visibility = View.VISIBLE
                            owner.binding.previewView.visibility = View.GONE
                            owner.updateLayoutBounds(orientation.orientationDegrees)
                            owner.requireView().layoutParams = owner.layoutParams
                            val left = owner.posX.toInt()
                            val top = owner.posY.toInt()
                            owner.projectViewModel.updateBounds(Rect(
                                left, top,
                                owner.width + left,
                                owner.height + top))
                            owner.layoutRecordTime(orientation.orientationDegrees)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // also runs.
                return false
            }
            3 -> {
                val orientation = owner.orientationState
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The raw finger position, size and position at DOWN are the anchors every
                        // MOVE of this resize measures against.
                        owner.minDragX = event.rawX
                        owner.minDragY = event.rawY
                        owner.resizeStartWidth = owner.width.toFloat()
                        owner.resizeStartHeight = owner.height.toFloat()
                        owner.resizeStartPosX = owner.posX
                        owner.resizeStartPosY = owner.posY
                        owner.initialized = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // At 90 or 180 degrees the width grows as the finger moves left, and at
                        // -90 or 180 the height grows as it moves up. A start width of 300 with
                        // rawX +50 gives 350 at 0 degrees but 250 at 90.
                        val wSign = if (orientation.orientationDegrees == 90 || orientation.orientationDegrees == 180) -1 else 1
                        val hSign = if (orientation.orientationDegrees == -90 || orientation.orientationDegrees == 180) -1 else 1
                        val wNew = owner.resizeStartWidth + (event.rawX - owner.minDragX) * wSign
                        val hNew = owner.resizeStartHeight + (event.rawY - owner.minDragY) * hSign
                        // A candidate size is taken only when it lies in range; otherwise the last
                        // accepted size stays, so the view stops there and does not jump to the
                        // limit.
                        if (wNew.toInt() < owner.maxWidth && wNew.toInt() >= owner.minHeight) owner.width = wNew.toInt()
                        if (hNew.toInt() < owner.maxHeight && hNew.toInt() >= owner.halfHeight) owner.height = hNew.toInt()
                        owner.layoutParams.width = owner.width
                        owner.layoutParams.height = owner.height
                        // In flipped orientations the position moves back by the size change so
                        // the opposite edge stays fixed. At 180 degrees, width 300 becoming 350
                        // moves posX 50 pixels left; elsewhere the factor is 0.
                        owner.posX = owner.resizeStartPosX + (owner.width - owner.resizeStartWidth) * (if (orientation.orientationDegrees == 90 || orientation.orientationDegrees == 180) -1 else 0)
                        owner.posY = owner.resizeStartPosY + (owner.height - owner.resizeStartHeight) * (if (orientation.orientationDegrees == -90 || orientation.orientationDegrees == 180) -1 else 0)
                        owner.layoutParams.leftMargin = owner.posX.toInt()
                        owner.layoutParams.topMargin = owner.posY.toInt()
                        owner.requireView().layoutParams = owner.layoutParams
                        val left = owner.posX.toInt()
                        val top = owner.posY.toInt()
                        owner.projectViewModel.updateBounds(Rect(
                            left, top,
                            owner.width + left,
                            owner.height + top))
                    }
                    MotionEvent.ACTION_UP -> {
                        owner.initialized = false
                    }
                }
                return true
            }
            else -> {
                owner.onTouchDrag(event)
                return true
            }
        }
    }
}
