/*
 * Runs a frame-clock animation that keeps stepping while the magnitude of currentValue is at least
 * 0.01. It then finishes with one more frame if the value is not exactly zero. The frame steps
 * receive this object, and the finally block resets isAnimating, lastFrameTime and lastVector for
 * the next run.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class SpringValueAnimator(cd: PainterTransformer) {
    @JvmField
    var isAnimating = false
    @JvmField
    var currentValue = 0f
    @JvmField
    val scope = cd.vectorize(FloatConverters.converter)
    @JvmField
    var lastFrameTime = Long.MIN_VALUE
    @JvmField
    var lastVector: FloatVector = ZERO_VALUE

    suspend fun runAnimation(
        animationBlock: AnimationFrameLambda,
        onEnd: AnimationEndLambda
    ) {
        // A call made while an animation is running is only reported; it still goes ahead.
        if (isAnimating) {
            LayoutLog.report("animateToZero called while previous animation is running")
        }
        // The scale comes from the coroutine context's DurationScaleElement and defaults to 1 when
        // absent.
        val finalValue = (coroutineContext.get(ContextKey3.key) as DurationScaleElement?)?.getScale() ?: 1f
        isAnimating = true
        try {
            // Steps one frame at a time until the value settles; a zero scale allows only one step
            while (abs(currentValue) >= 0.01f) {
                FrameClocks.requireFrameClock(coroutineContext).awaitFrame(FrameStep(this, finalValue, animationBlock, 6.toByte()))
                onEnd()
                if (finalValue == 0f) {
                    break
                }
            }
            // For example, a currentValue of 0.004 leaves the loop but still gets this closing
            // frame.
            if (abs(currentValue) != 0f) {
                FrameClocks.requireFrameClock(coroutineContext).awaitFrame(DispatchingLambda7(this, animationBlock, 23.toByte()))
                onEnd()
            }
        } finally {
            // Also runs on cancellation or failure, so a later run never sees stale frame state.
            lastFrameTime = Long.MIN_VALUE
            lastVector = ZERO_VALUE
            isAnimating = false
        }
    }

    companion object {
        @JvmField
        val ZERO_VALUE = FloatVector(0f)
    }
}
