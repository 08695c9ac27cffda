/*
 * Tracks one pointer gesture over a crop rectangle. The first down is classified as a corner
 * handle, the body or nothing, and that class is stored in the shared hitResult ref. Pointer
 * events are then read until no pointer is pressed. Two or more pressed pointers scale the
 * rectangle about its center, with dragStarted and anchorDistance carrying the pinch baseline
 * between events. One pointer resizes from the grabbed corner or moves the body. Each step reads
 * the state from stateShape and hands the new one to stateCallback, never writing stateShape
 * itself.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Handles drag gestures for the shape.
 */
internal class GestureDragLambda(
    private val touchSlop: Float,
    private val hitResult: Ref.ObjectRef<HitResult>,
    private val dragStarted: Ref.BooleanRef,
    private val anchorDistance: Ref.FloatRef,
    private val stateShape: MutableValue<CropState>,
    private val stateCallback: MutableValue<(CropState) -> Unit>
) {
    suspend fun AwaitPointerEventScope.invoke() {
        // Start
        val down = awaitFirstDown(requireUnconsumed = false)
        // With requireUnconsumed = false, a down that something else already consumed still starts
        // the gesture, and consuming it here marks it as handled.
        down.consume()

        val positionOffset = down.position
        val props = stateShape.value
        val left = props.position.x
        val top = props.position.y
        val right = left + props.size.width
        val bottom = top + props.size.height

        // Hit logic
        val corner = when {
            // Corners are tested in the order top-left, top-right, bottom-left, bottom-right, and
            // the first match wins; the classification is made once per gesture from the bounds at
            // the down.
            EventBus.isNearPoint(positionOffset.x, positionOffset.y, touchSlop, left, top) -> TopLeftHandle
            EventBus.isNearPoint(positionOffset.x, positionOffset.y, touchSlop, right, top) -> TopRightHandle
            EventBus.isNearPoint(positionOffset.x, positionOffset.y, touchSlop, left, bottom) -> BottomLeftHandle
            EventBus.isNearPoint(positionOffset.x, positionOffset.y, touchSlop, right, bottom) -> BottomRightHandle
            else -> null
        }
        hitResult.element = when {
            corner != null -> ResizeCornerAction(corner)
            // The body test uses inclusive ranges and runs only when no corner matched, so a touch
            // near a corner resizes rather than moves.
            positionOffset.x in left..right && positionOffset.y in top..bottom -> BodyHit
            else -> NoHandle
        }

        // Clearing dragStarted makes the first two-pointer event take a fresh pinch baseline
        // instead of a distance left from an earlier gesture.
        dragStarted.element = false

        while (true) {

            val event = awaitPointerEvent(PointerEventPass.Main)
            val activePointers = event.changes.filter { it.pressed }

            // Only the first two pressed pointers define the pinch distance; any further pointers
            // are consumed but ignored.
            if (activePointers.size >= 2) {
                val dist = (activePointers[0].position - activePointers[1].position).getDistance()
                if (!dragStarted.element) {
                    dragStarted.element = true
                    anchorDistance.element = dist
                } else if (anchorDistance.element > 0) {
                    // This branch runs only once a baseline exists and is above zero, so it never
                    // divides by zero; zoom is the current distance over the last one, e.g. 100 to
                    // 120 gives 1.2.
                    val cb = stateCallback.value
                    var scaled = stateShape.value
                    val zoom = dist / anchorDistance.element

                    if (scaled.sourceSize.isPositive && scaled.maxSize.isPositive) {
                        val aspect = ratioToFloat(scaled.ratio)
                        val centerY = scaled.position.y + scaled.size.height / 2f

                        // Width scales with a 48 floor and height follows the ratio: width 200 at
                        // zoom 1.2 becomes 240, and an aspect of 2 gives height 120.
                        val newW = (scaled.size.width * zoom).coerceAtLeast(48f)
                        val newH = newW / aspect

                        val property = scaled.position
                        // The horizontal center is kept: when width grows from 200 to 240, offX
                        // moves left by 20.
                        val offX = property.x + scaled.size.width / 2f - newW / 2f
                        val offY = centerY - newH / 2f

                        scaled = scaled.copy(
                            position = AiCoverCropOffset(offX, offY),
                            size = AiCoverCropSize(newW, newH)
                        ).limitScale()
                    }

                    cb(scaled)
                    // Storing the new distance makes each event's zoom relative to the previous
                    // event, so the scale compounds across moves.
                    anchorDistance.element = dist
                }
                activePointers.forEach { it.consume() }
            } else if (activePointers.size == 1) {
                // A single pointer ends any pinch, so putting a second finger down again starts a
                // new baseline.
                dragStarted.element = false
                val tracker = activePointers[0]
                val delta = tracker.positionChange()

                if (delta != Offset.Zero) {
                    val action = hitResult.element

                    when (action) {
                        is ResizeCornerAction -> {
                            val cb = stateCallback.value
                            var modified = stateShape.value
                            val activeCorner = action.corner
                            val x = delta.x
                            val y = delta.y

                            if (modified.sourceSize.isPositive && modified.maxSize.isPositive) {
                                val shiftRatio = ratioToFloat(modified.ratio)

                                val oWidth = modified.contentSize.width
                                val oOffX = modified.contentOffset.x
                                val pWidth = modified.size.width
                                val oHeight = modified.contentSize.height
                                val oY = modified.contentOffset.y
                                val pHeight = modified.size.height
                                val sY = modified.position.y
                                val sX = modified.position.x

                                // The anchor is the corner opposite the handle and stays fixed
                                // while resizing.
                                val (anchorX, anchorY) = when (activeCorner) {
                                    TopLeftHandle -> (sX + pWidth) to (sY + pHeight)
                                    TopRightHandle -> sX to (sY + pHeight)
                                    BottomLeftHandle -> (sX + pWidth) to sY
                                    BottomRightHandle -> sX to sY
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // rx2 and ry2 are the dragged corner moved by the delta: left
                                // handles move the left edge, right handles the right edge.
                                val rx2 = if (activeCorner == TopLeftHandle || activeCorner == BottomLeftHandle) {
                                    sX + x
                                } else {
                                    sX + pWidth + x
                                }
                                val ry2 = if (activeCorner == TopLeftHandle || activeCorner == TopRightHandle) {
                                    sY + y
                                } else {
                                    sY + pHeight + y
                                }

                                // The dragged corner is clamped into the content rectangle before
                                // the sides are measured from the anchor, each with a 48 floor.
                                val clampRx = rx2.coerceIn(oOffX, oOffX + oWidth)
                                val clampRy = ry2.coerceIn(oY, oY + oHeight)

                                var freeW = abs(clampRx - anchorX).coerceAtLeast(48f)
                                var freeH = abs(clampRy - anchorY).coerceAtLeast(48f)

                                // The ratio is kept by growing the side that is short for it: with
                                // position (10,10), size 100x50, ratio 2 and a bottom-right drag
                                // of (20,0), the sides are 120 and 50, 2.4 exceeds 2, so the
                                // height becomes 60.
                                if (freeW / freeH > shiftRatio) {
                                    freeH = freeW / shiftRatio
                                } else {
                                    freeW = freeH * shiftRatio
                                }

                                var targetX = anchorX
                                var targetY = anchorY

                                // For top and left handles the top-left lies one side length back
                                // from the anchor; a bottom-right handle keeps the anchor as its
                                // top-left.
                                if (activeCorner == TopLeftHandle) {
                                    targetX -= freeW
                                    targetY -= freeH
                                } else if (activeCorner == TopRightHandle) {
                                    targetY -= freeH
                                } else if (activeCorner == BottomLeftHandle) {
                                    targetX -= freeW
                                } else if (activeCorner != BottomRightHandle) {
                                    throw NoWhenBranchMatchedException()
                                }

                                // The sides are capped at the content size, and the ratio is then
                                // restored by shrinking the side that is now too long.
                                freeW = freeW.coerceAtMost(oWidth).coerceAtLeast(48f)
                                freeH = freeH.coerceAtMost(oHeight).coerceAtLeast(48f)

                                if (freeW / freeH > shiftRatio) {
                                    freeW = freeH * shiftRatio
                                } else {
                                    freeH = freeW / shiftRatio
                                }
                                // The target is taken again from the capped size, so the anchor
                                // corner stays where it was.
                                if (activeCorner == TopLeftHandle || activeCorner == BottomLeftHandle) targetX = anchorX - freeW
                                if (activeCorner == TopLeftHandle || activeCorner == TopRightHandle) targetY = anchorY - freeH

                                // The position is clamped so the rectangle stays inside the
                                // content bounds.
                                modified = modified.copy(
                                    position = AiCoverCropOffset(
                                        targetX.coerceIn(oOffX, oOffX + oWidth - freeW),
                                        targetY.coerceIn(oY, oY + oHeight - freeH)
                                    ),
                                    size = AiCoverCropSize(freeW, freeH)
                                )
                            }

                            cb(modified)
                        }

                        is BodyHit -> {
                            val cb = stateCallback.value
                            val pp = stateShape.value
                            val nx = delta.x
                            val ny = delta.y

                            // A body drag shifts the position by the delta and passes the result
                            // through limitScale; without positive source and max sizes, the state
                            // is sent unchanged.
                            val out = if (pp.sourceSize.isPositive && pp.maxSize.isPositive) {
                                pp.copy(
                                    position = AiCoverCropOffset(pp.position.x + nx, pp.position.y + ny)
                                ).limitScale()
                            } else pp

                            cb(out)
                        }

                        NoHandle -> {
                            // Do nothing
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The pointer is consumed even when it did not move or hit nothing.
                tracker.consume()
            }

            // The loop ends only when no change is pressed; resetting hitResult and dragStarted
            // leaves the shared refs idle for the next gesture.
            if (event.changes.none { it.pressed }) {
                hitResult.element = NoHandle
                dragStarted.element = false
                break
            }
        }
    }
}
