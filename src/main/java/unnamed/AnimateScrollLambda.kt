/*
 * Scrolls the owner to index plus a pixel offset inside a ScrollAnimationScope. It stores the
 * resolved target, snaps close to a far-off index, then animates a float from 0 to the distance
 * that is left.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AnimateScrollLambda(val owner: ClickState, val index: Int, val offset: Float, val animationSpec: PainterTransformer) {
    suspend fun invoke(scope: Stepper) {
        ScrollAnimationScope(scope, owner, 1).run {
            val defaults = LayoutDefaults2.defaultParams
            owner.scrollTarget.update(owner.resolveIndex(index))
            // An index equal to firstVisibleIndex counts as backward.
            val forward = if (index > owner.firstVisibleIndex) true else false
            val visibleCount = lastVisibleIndex() - owner.firstVisibleIndex + 1
            // Jump close to the target first when it is far outside the visible range
            if ((forward && index > lastVisibleIndex() || forward.not() && index < owner.firstVisibleIndex) && abs(index - owner.firstVisibleIndex) >= 3) {
                // Example: with items 0..4 visible (count 5), index 20 snaps to 15. With first
                // visible 30, count 5 and index 10, it snaps to min(15, 30) = 15.
                snapTo(if (forward) (index - visibleCount).coerceAtLeast(owner.firstVisibleIndex) else (visibleCount + index).coerceAtMost(owner.firstVisibleIndex))
            }
            val distance = distanceTo(index) + offset
            val ref = Ref.FloatRef()
            animateFloat(0.0f, distance, animationSpec, LambdaDispatcher2(ref, this, 18))
        }
    }
}
