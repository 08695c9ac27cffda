/*
 * Holds shared timing objects and two helpers. newController wraps a flow, a mode, two flags and
 * an emitter in a FlowControllerBinder context element. sampleFrameTime runs
 * ScrollAnimationLambda2 on the engine at default priority and converts the float the lambda
 * stored into a PackedValue.
 */
package unnamed

import kotlin.jvm.internal.Ref

object TimingUtils {
    val primaryTicker = ConstraintSpec(25.toByte())
    val defaultPoller = IdentityInterpolator()
    val secondaryPoller = SecondaryPoller()
    val timerSourceByte1 = UnitDensity(1.toByte())

    fun newController(flow: ThrottledFlowWrapper, mode: ModelMode, flag1: Boolean, flag2: Boolean, emitter: EventEmitter): ContextElement {
        return FlowControllerBinder(flow, mode, flag1, flag2, emitter)
    }

    suspend fun sampleFrameTime(engine: PlaybackEngine, timeMillis: Long): PackedValue {
        // The lambda writes its result into this ref; it is read once the run has finished
        val durationNanos = Ref.FloatRef()
        engine.runWithPriority(
            InputSource2.Default,
            ScrollAnimationLambda2(engine, timeMillis, durationNanos, null)
        )
        // The ref is read only after runWithPriority returns; if the lambda never wrote to it, the
        // value converted is 0f.
        val hz = engine.toPackedValue(durationNanos.element)
        return PackedValue(hz)
    }
}
