/*
 * Drives a scroll toward a target item on each frame of a swipe-dismiss animation, sharing
 * progress with its caller through Ref holders. While the target is out of range, it scrolls by
 * the change in the animated value since the last frame, capped at targetDistance, and records the
 * consumed total in previousValue. It dismisses when the scroll falls short or passes
 * boundDistance, and after two loops snaps closer. Past the target it snaps there and clears
 * running. Once in range it throws ItemReachedException.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SwipeDismissDragHandler(
    @JvmField val scrollScope: StampProcessor,
    @JvmField val targetIndex: Int,
    @JvmField val targetDistance: Float,
    @JvmField val previousValue: Ref.FloatRef,
    @JvmField val running: Ref.BooleanRef,
    @JvmField val forward: Boolean,
    @JvmField val boundDistance: Float,
    @JvmField val loops: Ref.IntRef,
    jumpItemCount: Int,
    @JvmField val previousAnimation: Ref.ObjectRef<Any?>
) : Function1<Any?, Any?> {
    @JvmField
    val jumpItemCount: Int = jumpItemCount

    override fun invoke(p1: Any?): Any? {
        val state = p1 as SwipeDismissState
        val processor = scrollScope
        val index = targetIndex
        val inRange = PageScroller.isIndexInRange(processor, index)
        if (!inRange) {
            val distance = targetDistance
            // The value is capped toward the sign of targetDistance. For example, with distance
            // 500 a value of 620 becomes 500, and with -500 a value of -620 becomes -500.
            val visibleValue = if (distance > 0.0f) {
                ((state.visibleValue as AnimatedValue).value as Number).toFloat().coerceAtMost(distance)
            } else {
                ((state.visibleValue as AnimatedValue).value as Number).toFloat().coerceAtLeast(distance)
            }
            // This is the delta since the last frame: a visible value of 300 with 180 consumed
            // scrolls by 120.
            val adjustedDragAmount = visibleValue - previousValue.element
            val coercedDrag = processor.scrollBy(adjustedDragAmount)

            if (!PageScroller.isIndexInRange(processor, index) && !PageScroller.isPastTarget(forward, processor, index)) {
                // Stop when the scroll could not consume the whole delta
                if (adjustedDragAmount != coercedDrag) {
                    // A short scroll means the list hit its edge, so the animation stops here.
                    state.dismiss()
                    running.element = false
                    return Unit
                }
                previousValue.element += adjustedDragAmount

                if (forward) {
                    if (((state.visibleValue as AnimatedValue).value as Number).toFloat() > boundDistance) {
                        state.dismiss()
                    }
                } else if (((state.visibleValue as AnimatedValue).value as Number).toFloat() < -boundDistance) {
                    state.dismiss()
                }

                // After two loops, jump closer to the target when it is still far away
                val loopCount = loops.element
                val jump = jumpItemCount
                if (forward) {
                    // For example, with index 50, first visible 10 and jump 5, the gap 40 exceeds
                    // 5, so the list snaps to 45.
                    if (loopCount >= 2 && index - processor.firstVisibleIndex() > jump) {
                        processor.snapTo(index - jump)
                    }
                } else if (loopCount >= 2 && processor.lastVisibleIndex() - index > jump) {
                    processor.snapTo(jump + index)
                }
            }
        }

        if (PageScroller.isPastTarget(forward, processor, index)) {
            processor.snapTo(index)
            running.element = false
            state.dismiss()
            return Unit
        }
        if (PageScroller.isIndexInRange(processor, index)) {
            val distanceToTarget = processor.distanceTo(index)
            // Control leaves by exception, carrying the remaining distance and the previous
            // animation to the caller.
            throw ItemReachedException(distanceToTarget, previousAnimation.element as AnimationSnapshot?)
        }
        return Unit
    }
}
