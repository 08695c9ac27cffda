/*
 * Runs a float ramp for a Stepper inside the TimingUtils.secondaryPoller context and reports the
 * resulting value. ramp and rampAndScale both go through rampWithCallback. That method runs
 * rampStep in the context and then calls the callback once with 0f. rampAndScale returns 0 when
 * the result offset is zero and otherwise the current value of the result state. rampBetween picks
 * an implementation on each call from the envelope spec or the tween config.
 */
package unnamed

import kotlin.math.absoluteValue

internal class FloatRampController(
    val cueSource: RenderBinding,
    val volumeEnvelope: VolumeEnvelope,
    val rampConfig: TweenSpecConfig,
) : VolumeRamp {

    val clipRange =
        TimingUtils.secondaryPoller

    override suspend fun ramp(stepper: Stepper, duration: Float): Float =
        rampAndScale(stepper, duration) {}

    suspend fun rampWithCallback(
        flow: Stepper,
        duration: Float,
        callback: (Float) -> Unit,
    ): Result3 = CoroutineStarter.withContext(clipRange) {
        rampStep(this@FloatRampController, duration, callback, flow)
    }.also { callback(0f) }

    suspend fun rampAndScale(
        flow: Stepper,
        duration: Float,
        callback: (Float) -> Unit,
    ): Float = rampWithCallback(flow, duration, callback).let { result ->
        if ((result.offset as Number).toFloat() == 0f) 0f else (result.state.currentValue() as Number).toFloat()
    }

    suspend fun rampBetween(
        flow: Stepper,
        from: Float,
        startValue: Float,
        targetValue: FloatDeltaCallback,
    ): Any? {
        val impl = when {
            // Nothing to animate: hand back the initial state directly
            from.absoluteValue == 0f || startValue.absoluteValue == 0f -> return animatedDp(from, startValue, 28)
            // The envelope path is taken when the vector computed from 0 to startValue has an a
            // component at least as large in magnitude as from. Otherwise the tween config drives
            // the ramp.
            CellMetricsUtils(volumeEnvelope.spec)
                .updateTargetVector(fd1(0f), fd1(startValue)).a.absoluteValue >= from.absoluteValue ->
                MultiTypeHolder(6, volumeEnvelope)
            else -> ActionAdapter(rampConfig)
        }
        val value = impl.applyLayout(flow, from, startValue, targetValue).state
        return value
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is FloatRampController && other.rampConfig == rampConfig && other.volumeEnvelope == volumeEnvelope && other.cueSource == cueSource)

    override fun hashCode(): Int = (rampConfig.hashCode() * 31 + volumeEnvelope.hashCode()) * 31 + cueSource.hashCode()
}
