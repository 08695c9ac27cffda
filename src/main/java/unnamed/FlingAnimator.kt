/*
 * Turns queued wheel scroll deltas into a fling animation along one axis. canFling checks the
 * direction of each incoming delta and queues accepted ones on the pointers channel. performFling
 * drains that queue into one merged delta, runs the animation, and reports a final velocity
 * through onFling. During the animation, delayedFling pulls further deltas from the same channel
 * and resets the fling state. addVelocity feeds each consumed delta into the two per-axis
 * trackers, which supply the final velocity.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

class FlingAnimator(
    private val density: PlaybackEngine,
    private val velocityTracker: SharedHelper,
    private val onFling: AdaptedReference,
    var decayAnimation: DensityScale
) {
    /**
     * Holds the deltas accepted by canFling; performFling and delayedFling drain them.
     */
    private val pointers = createChannel<MouseWheelScrollDelta>(capacity = Int.MAX_VALUE)
    private var flingJob: fjc? = null

    private val velocityEstimator = PathDataBuilder2(5.toByte())

    /**
     * Stays true while runFlingAnimation is suspended, so canFling still returns true during a
     * fling for deltas whose direction it would otherwise reject.
     */
    private var flinging = false

    /**
     * Converts delta to a signed offset on the engine's axis, scrolls once through the scope's
     * engine, and turns the consumed offset back into a single axis value.
     */
    fun dispatchScroll(scope: EngineScope, delta: Float): Float {
        val engine = density
        val offset = engine.toOffset(engine.toSign(delta))
        val scopeEngine = scope.engine
        return engine.axisValue(engine.toInternal(scopeEngine.performScroll(scopeEngine.scrollScope, offset, 1)))
    }

    internal suspend fun performFling(
        engine: PlaybackEngine,
        initialDelta: MouseWheelScrollDelta,
        momentumCoeff: Float,
        maxVel: Float
    ) {
        val mergedDelta = initialDelta
        val merged = Ref.ObjectRef<MouseWheelScrollDelta>().apply { element = initialDelta }

        // The initial delta and everything queued since are recorded in the trackers before they
        // are merged, so the final velocity reflects all of them.
        addVelocity(mergedDelta)
        val sum = sumVelocities(pointers)
        if (sum != null) {
            addVelocity(sum)
            merged.element = merged.element.merge(sum)
        }

        val velPx = Ref.FloatRef().apply {
            element = engine.axisValue(engine.toInternal(merged.element.value))
        }
        // If the merged delta has almost no movement on the axis, this returns before the
        // animation starts and onFling is never called.
        if (isNearZero(velPx.element)) return

        // This state is shared with the animation lambda, and delayedFling resets it whenever a
        // new delta arrives.
        val fling = Ref.ObjectRef<Any?>().apply {
            element = initialFlingState(0f, 0f, 30)
        }
        runFlingAnimation(
            engine,
            ValueAnimationLambda(velPx, fling, merged, momentumCoeff, this, maxVel, engine, null)
        )

        val packed = packFloats(
            (velocityEstimator.tracker1 as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (velocityEstimator.tracker2 as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )
        // A packed value of 0L selects the fallback. For example, velPx 250 with maxVel 2 gives
        // min(2.5, 2) = 2, which is then scaled by toSign(1) and 1000 and placed in the x or y
        // slot depending on orientation.
        val resultVel =
            if (packed != 0L) packed
            else {
                // Fall back to a velocity derived from the remaining scroll distance
                val instantVel = (abs(velPx.element) / 100f).coerceAtMost(maxVel) *
                        engine.toSign(sign(velPx.element)) * 1_000f
                if (instantVel == 0f) 0L else when (engine.orientation) {
                    Orientation.Horizontal -> packFloats(instantVel, 0f)
                    else -> packFloats(0f, instantVel)
                }
            }

        onFling(VelocityVector(resultVel))
    }

    /**
     * Allows forward motion for positive deltas, backward motion for negative ones, and never
     * allows zero. Accepted deltas are queued and reported as true only if the channel is not
     * closed.
     */
    internal fun canFling(
        centroid: MotionEventInfo
    ): Boolean {
        val fromEvent = velocityTracker.scrollDelta(centroid)
        val flingDir = density.fromInternal(density.toInternal(fromEvent))
        val sign = when {
            flingDir == 0f -> false
            flingDir > 0f -> density.direction.forward()
            else -> density.direction.backward()
        }
        return if (sign) {
            // centroid.list must hold at least one entry, because first() throws otherwise.
            val delta = MouseWheelScrollDelta(fromEvent, centroid.list.first().uptimeMillis, false)
            pointers.trySend(delta) !is ClosedResult
        } else flinging
    }

    /**
     * Splits the packed value into x (high 32 bits) and y (low 32 bits), then records each in its
     * own tracker with the delta's timestamp.
     */
    fun addVelocity(remoteFont: MouseWheelScrollDelta) {
        val ts = remoteFont.timeMillis
        val packed = remoteFont.value
        val x = Float.Companion.fromBits((packed ushr 32).toInt())
        val y = Float.Companion.fromBits((packed and 4294967295L).toInt())

        (velocityEstimator.tracker1 as AxisVelocityTracker).addDataPoint(ts, x)
        (velocityEstimator.tracker2 as AxisVelocityTracker).addDataPoint(ts, y)
    }

    private suspend fun runFlingAnimation(
        engine: PlaybackEngine,
        animation: ValueAnimationLambda
    ) {
        // Set before suspending, so canFling sees an active fling as soon as the animation starts.
        flinging = true
        val block = ContinuationWrapper(engine, animation, null, 0.toByte())
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val scope = ScopedContinuation(continuation, continuation.context)
            startScoped(scope, true, scope, block)
        }
        flinging = false
    }

    internal companion object {
        /**
         * Merges the deltas yielded from the channel into one. Returns null when none are yielded.
         */
        internal fun sumVelocities(it: DuplexChannel<MouseWheelScrollDelta>): MouseWheelScrollDelta? {
            val reader = ChannelReader(29.toByte(), it)
            return sequence<MouseWheelScrollDelta>(DrainSequenceBlock(reader, null))
                .reduceOrNull { w, v -> w.merge(v) }
        }

        /**
         * Takes the next queued delta through wyd.c with the given delay, returning false for a
         * negative delay or a null result. A new delta replaces the tracked one but keeps its
         * shouldApplyImmediately flag. It also updates sign and resets the fling state, and the
         * call returns whether the new axis value is non-negligible.
         */
        internal suspend fun delayedFling(
            owner: FlingAnimator,
            absVelocity: Ref.ObjectRef<MouseWheelScrollDelta>,
            sign: Ref.FloatRef,
            engine: PlaybackEngine,
            fling: Ref.ObjectRef<Any?>,
            delay: Long,
        ): Boolean {
            if (delay < 0) return false
            val delta = wyd.c(delay) { owner.pointers.receiveOrNull() } ?: return false

            val canNotBeFling = absVelocity.element.shouldApplyImmediately
            val velocity = delta.value
            val ts = delta.timeMillis
            absVelocity.element = MouseWheelScrollDelta(velocity, ts, canNotBeFling)
            sign.element = engine.fromInternal(engine.toInternal(velocity))

            fling.element = initialFlingState(0f, 0f, 30)

            owner.addVelocity(delta)
            return !isNearZero(sign.element)
        }
    }
}
