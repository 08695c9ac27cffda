/*
 * Drives a FloatSeries through an animation one frame at a time. The public entry points build a
 * TimedSource, either a target animation or a decay timeline, and hand it to runAnimation.
 * runAnimation waits on the context's frame clock until the run's SwipeDismissState stops running.
 * On each frame, updateState turns the frame time into scaled play time and samples the source,
 * and syncData copies the result into the shared FloatSeries before onFrame runs.
 */
package unnamed

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Animates a float from [initialValue] to [targetValue], starting with [initialVelocity] and
 * driven by [animationSpec]. [block] is invoked on every frame.
 */
public suspend fun animateFloatTo(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: PainterTransformer = MediaFileUtils.defaultSpec(0.0f, null, 7),
    block: Function2<Any?, Any?, Unit>,
) {
    val converter = FloatConverters.VECTOR_CONVERTER
    val toVector = converter.toVector
    // The velocity goes through the converter first; only if that yields null does the start
    // vector fall back to a copy of the initial value's vector.
    var startVector: AnimationVector? = initialVelocity.let {
        toVector.invoke(it) as AnimationVector?
    }
    if (startVector == null) {
        startVector = (toVector.invoke(initialValue) as AnimationVector).copy()
    }
    val animation = TargetAnimation(
        animationSpec,
        converter,
        initialValue,
        targetValue,
        startVector
    )
    // Long.MIN_VALUE as the start time tells runAnimation that no frame time is known yet, so the
    // run begins on the next frame.
    runAnimation(
        FloatSeries(converter, initialValue, startVector, 56),
        animation,
        Long.MIN_VALUE,
        DispatchingFunction(block, 6.toByte())
    )
}

internal suspend fun runAnimation(
    state: FloatSeries,
    timeSource: TimedSource,
    startTime: Long,
    onFrame: (SwipeDismissState) -> Unit
) {
    val initVal = timeSource.getValueAt(0L)
    val initVelocity = timeSource.getFrameAt(0L)
    // Filled either by the first-frame callback or directly below; the loop dereferences it with
    // !!, so it must be set once the first wait returns.
    val lateInitScope = Ref.ObjectRef<SwipeDismissState>()
    try {
        if (startTime == Long.MIN_VALUE) {
            val scale = durationScale(coroutineContext)
            val firstFrame = FirstFrameCallback(lateInitScope, initVal, timeSource, initVelocity, state, scale, onFrame)
            // Infinite sources wait through the context's InfiniteAnimationPolicy when one is
            // installed; finite ones are wrapped in FrameCallbackWrapper.
            if (timeSource.isInfinite()) {
                // An infinite-animation policy installed in the context is handed the frame wait
                if (coroutineContext[InfiniteAnimationKey.INSTANCE] != null) {
                    (coroutineContext[InfiniteAnimationKey.INSTANCE] as InfiniteAnimationPolicy).onInfiniteOperation { FrameClocks.clockOf(coroutineContext).awaitFrame(firstFrame) }
                }
                else FrameClocks.clockOf(coroutineContext).awaitFrame(firstFrame)
            } else {
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallbackWrapper(firstFrame, 9.toByte()))
            }
        } else {
            // With a known start time the scope is built at once, and updateState runs for that
            // time, so state and onFrame get values before any frame wait.
            val scope = SwipeDismissState(
                initVal,
                timeSource.getClock(),
                initVelocity,
                startTime,
                timeSource.getCurrentValue(),
                startTime,
                CancelCallback(state, 0.toByte())
            )
            val scale = durationScale(coroutineContext)
            updateState(scope, startTime, scale, timeSource, state, onFrame)
            lateInitScope.element = scope
        }

        // Loops until runningState reads false, which updateState sets once the source has reached
        // the play time.
        while ((lateInitScope.element!!.runningState as ObservableState).value as Boolean) {
            val scale = durationScale(coroutineContext)
            val nextFrame = NextFrameCallback(lateInitScope, scale, timeSource, state, onFrame)
            if (timeSource.isInfinite()) {
                if (coroutineContext[InfiniteAnimationKey.INSTANCE] != null) {
                    (coroutineContext[InfiniteAnimationKey.INSTANCE] as InfiniteAnimationPolicy).onInfiniteOperation { FrameClocks.clockOf(coroutineContext).awaitFrame(nextFrame) }
                }
                else FrameClocks.clockOf(coroutineContext).awaitFrame(nextFrame)
            } else {
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallbackWrapper(nextFrame, 9.toByte()))
            }
        }
    } catch (e: CancellationException) {
        val scope = lateInitScope.element
        if (scope != null) {
            (scope.runningState as ObservableState).value = false
        }
        // The state's running flag is cleared only while its last frame time still equals this
        // run's, so a newer run that has already synced its own frames keeps its flag.
        val lastScope = lateInitScope.element
        if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        throw e
    }
}

/**
 * Continues a decay from the state's current value and velocity; with clamp it starts at the
 * state's last frame time instead of waiting for a new frame.
 */
internal suspend fun animateWithProvider(
    state: FloatSeries,
    decay: ValueCurve,
    clamp: Boolean,
    onFrame: (SwipeDismissState) -> Unit
) {
    val currentValue = (state.valueState as ObservableState).value
    val currentVelocity = state.velocityVector
    runAnimation(
        state,
        DecayTimeline(decay, state.converter, currentValue, currentVelocity),
        if (clamp) state.lastFrameTimeNanos else Long.MIN_VALUE,
        onFrame
    )
}

/**
 * Animates from the current value and velocity toward target; clamp picks the start time as in
 * animateWithProvider.
 */
internal suspend fun animateToValue(
    state: FloatSeries,
    target: Any?,
    spec: PainterTransformer = MediaFileUtils.defaultSpec(0.0f, null, 7),
    clamp: Boolean,
    onFrame: (SwipeDismissState) -> Unit = SharedLambda(23.toByte())
) {
    val startValue = (state.valueState as ObservableState).value
    runAnimation(
        state,
        TargetAnimation(spec, state.converter, startValue, target, state.velocityVector),
        if (clamp) state.lastFrameTimeNanos else Long.MIN_VALUE,
        onFrame
    )
}

/**
 * A context without DurationScale gives 1.0; a negative factor is reported through
 * AnimationChecks.illegalState.
 */
internal fun durationScale(context: CoroutineContext): Float {
    val scale = (context[DurationScaleKey.INSTANCE] as DurationScale?)?.scaleFactor() ?: 1.0f
    if (scale >= 0.0f) {
        return scale
    }
    AnimationChecks.illegalState("negative scale factor")
    return scale
}

internal fun updateState(
    scope: SwipeDismissState,
    frameTime: Long,
    frameTimeScale: Float,
    timeSource: TimedSource,
    state: FloatSeries,
    onFrame: (SwipeDismissState) -> Unit) {
    // Zero scale jumps straight to the end time, finishing on this frame without dividing by zero.
    // Otherwise elapsed time is divided by the scale: 32,000,000 ns elapsed at scale 2.0 gives
    // 16,000,000 ns of play time.
    val playTime = if (frameTimeScale == 0.0f) {
        timeSource.getEndTime()
    } else {
        ((frameTime - scope.startTimeNanos) / frameTimeScale).toLong()
    }
    scope.lastFrameTimeNanos = frameTime
    val value = timeSource.getValueAt(playTime)
    (scope.valueState as ObservableState).value = value
    scope.velocityVector = timeSource.getFrameAt(playTime)
    // Reaching the source's end stamps the finish time and clears running, which ends the loop in
    // runAnimation.
    if (timeSource.hasReached(playTime)) {
        scope.finishedTimeNanos = scope.lastFrameTimeNanos
        (scope.runningState as ObservableState).value = false
    }
    // Synced before onFrame, so the callback sees the shared state and the scope agree.
    scope.syncData(state)
    onFrame.invoke(scope)
}

/**
 * Velocity is copied component by component into data's existing vector rather than replacing it.
 * The loop runs over data's size, so the scope's vector must have at least that many components.
 */
internal fun SwipeDismissState.syncData(data: FloatSeries) {
    (data.valueState as ObservableState).value = (this.valueState as ObservableState).value
    val velocityVector = data.velocityVector
    val endVelocity = this.velocityVector
    val size = velocityVector.size()
    var i = 0
    while (i < size) {
        velocityVector.setValue(endVelocity.getValue(i), i)
        i++
    }
    data.finishedTimeNanos = this.finishedTimeNanos
    data.lastFrameTimeNanos = this.lastFrameTimeNanos
    data.isRunning = (this.runningState as ObservableState).value as Boolean
}
