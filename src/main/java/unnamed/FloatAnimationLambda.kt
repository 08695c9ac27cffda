/*
 * Builds a suspend lambda that animates a Float toward endValue with AnimationDefaults.spec and
 * the given initial velocity, passing each frame to AnimationFrameCallback along with the target
 * and a shared FloatRef.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.jvm.internal.Ref

internal object FloatAnimationLambda {
    // Animates from startValue to endValue; the callback receives every frame of the animation.
    fun createFloatAnimation(
        startValue: Float,
        endValue: Float,
        initialVelocity: Float
    ): suspend (AnimationTarget) -> Unit = { target ->
        val emittedValue = Ref.FloatRef().apply {
            // The ref is seeded with startValue, and the Animatable starts from that same value.
            element = startValue
        }
        val runner = Animatable(emittedValue.element)
        runner.animateTo(
            targetValue = endValue,
            animationSpec = AnimationDefaults.spec,
            initialVelocity = initialVelocity,
            block = AnimationFrameCallback(target, emittedValue, 3)
        )
    }
}
