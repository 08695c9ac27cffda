/*
 * Animates a decaying fling over a float vector. The constructor turns the input into a start
 * vector, keeps the initial velocities, and fixes the duration as the longest per-component decay.
 * getValueAt moves each component along the fling spline and converts the result back through
 * spec.second. getFrameAt asks the state for the vector at a given time, and both methods return
 * fixed results once hasReached is true.
 */
package unnamed

import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign

class ValueCurve(
    ze: PlayerState3,
    val spec: CallbackPair,
    val input: Any,
    initialVector: FloatSeries
) : TimedSource {
    val state = FlowWrapper(ze.primary)
    val startVector: FloatSeries
    val endVector: FloatSeries
    val constantValue: Any
    val durationNanos: Long
    val precomputedVector: FloatSeries

    init {
        startVector = spec.first(input) as FloatSeries
        endVector = initialVector.copy()
        constantValue = spec.second(state.updateTargetVector(startVector, initialVector))

        // Lazily creates a vector shaped like startVector in state.tertiary and reuses it; its
        // size sets how many components are measured.
        val start = state.tertiary as FloatSeries? ?: startVector.newVector().also { state.tertiary = it }
        val count = start.size()
        // 各分量中最长的衰减时长（纳秒）
        val maxDuration = (0 until count).fold(0L) { acc, i ->
            val spline = state.primary as SplineDecaySpec
            val deceleration = (spline.calculator as FlingEstimator).deceleration(initialVector[i])
            // The exp result times 1000 is truncated to whole milliseconds and then scaled to
            // nanoseconds; for example, 0.4 gives 400 ms, which is 400,000,000 ns.
            max(acc, (exp(deceleration / (SplineConstants.decelMinusOne - 1.0)) * 1000.0).toLong() * 1000000L)
        }
        durationNanos = maxDuration

        val endVectorCopy = state.updateVelocityVector(maxDuration, startVector, initialVector).copy()
        val size = endVectorCopy.size()
        for (i in 0 until size) {
            // Clamping into -0.0..0.0 leaves every non-NaN component at zero, so the frame after
            // the end holds zero in each such component.
            val constrainedValue = endVectorCopy[i].coerceIn(-0.0f, 0.0f)
            endVectorCopy.set(constrainedValue, i)
        }
        precomputedVector = endVectorCopy
    }

    override val isReady: Boolean
        get() = false

    override val clock: CallbackPair
        get() = spec

    override val currentValue: Any
        get() = constantValue

    override val endTime: Long
        get() = durationNanos

    override fun getValueAt(time: Long): Any {
        if (hasReached(time)) return constantValue
        // The same cached buffer is refilled on every call, so spec.second receives one shared
        // instance.
        val valueVector = state.secondary as FloatSeries? ?: startVector.newVector().also { state.secondary = it }
        val count = valueVector.size()
        for (i in 0 until count) {
            val spline = state.primary as SplineDecaySpec
            val start = startVector[i]
            val velocity = endVector[i]
            val playTimeMillis = time / 1000000L
            val estimate = (spline.calculator as FlingEstimator).flingInfo(velocity)
            val duration = estimate.duration
            // Time arrives in nanoseconds while the fling duration is in milliseconds. For
            // example, 250,000,000 ns against a 500 ms fling gives a fraction of 0.5, and a zero
            // duration jumps straight to 1.
            val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            valueVector.set(
                sign(estimate.initialVelocity) * estimate.distance * FlingSpline.evaluate(fraction).distanceCoefficient + start,
                i
            )
        }
        return spec.second(valueVector)
    }

    override fun getFrameAt(time: Long): FloatSeries {
        if (hasReached(time)) return precomputedVector
        return state.updateVelocityVector(time, startVector, endVector)
    }
}
