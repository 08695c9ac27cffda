/*
 * Settles a fling by animating from 0 with the starting velocity toward the delegate target, with
 * SwitchLambda4 handling each frame through the scroll scope. It returns the velocity left over.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FlingVelocityLambda(
    private val initialVelocity: Float,
    private val overscrollConfig: ScrollDelegate,
    private val scrollScope: yxb,
) {
    suspend operator fun invoke(): Float {
        // A velocity whose magnitude is 1 or less, such as 0.8 or -1, is returned unchanged with
        // no animation.
        if (abs(initialVelocity) > 1f) {
            val velocityLeft = Ref.FloatRef()
            velocityLeft.element = initialVelocity
            val lastValue = Ref.FloatRef()
            val animatable = animatedDp(initialValue = 0f, initialVelocity = initialVelocity)
            try {
                animatable.animateWithProvider(
                    targetValue = overscrollConfig.delegate,
                    animationSpec = false,
                    block = SwitchLambda4(lastValue, scrollScope, velocityLeft, overscrollConfig),
                )
            } catch (e: CancellationException) {
                // If the animation is cancelled, the animatable's b() value, converted to Float,
                // becomes the result.
                velocityLeft.element = animatable.b().toFloat()
            }
            return velocityLeft.element
        }
        return initialVelocity
    }

}
