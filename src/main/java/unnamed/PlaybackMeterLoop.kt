/*
 * Runs an endless pointer loop that follows a touch gesture from press to release, feeding every
 * pointer position into a velocity tracker. On the first pressed event it cancels any running
 * settle job, advances the timeline's generation count and resets the gesture statistics. When the
 * gesture ends, a fast release with recorded moves starts a SettleAnimation, and a slow one
 * records the release and fires the end callback. In each case the sample buffers are cleared. The
 * loop never returns by itself and stops only by an exception such as cancellation.
 */
package unnamed

import android.os.SystemClock
import kotlin.jvm.internal.Ref

class PlaybackMeterLoop(
    private val frameSource: FrameSource2,
    private val timeline: TimestampedRange,
    private val gestureStats: GestureStats,
    private val holder: MagnifierHolder,
    private val scope: c44,
    private val trackState: MutableValue,
    private val animSpec: AnimatableValueState,
    private val motionSpec: MotionSpec,
    private val density: Float
) {

    suspend fun TouchScope.runMeter() {
        val fifoSceneFrame2 = holder.tracker
        val timestampRef = Ref.LongRef()
        // Keeps the press setup from running again for events that arrive while a gesture is
        // already tracked.
        var isTracking = false
        while (true) {
            val event = suspendUntilFrame(DispatcherKind.Main)
            val hasPressed = event.list.any { it.pressed }
            val uptimeForTimer = timeline
            if (hasPressed && !isTracking) {
                frameSource.lastPressTime = null
                frameSource.pressedState.value = true
                val generation = timestampRef
                // The incremented count is copied into timestampRef, which gives each gesture a
                // generation number that is passed on to SettleAnimation.
                uptimeForTimer.count += 1
                val job = uptimeForTimer.job
                // Cancels the previous gesture's settle job so it does not keep running during the
                // new gesture.
                if (job != null) job.cancel(null)
                uptimeForTimer.job = null
                generation.element = uptimeForTimer.count
                gestureStats.startTime = SystemClock.elapsedRealtime()
                gestureStats.moveCount = 0
                gestureStats.extraCount = 0
                gestureStats.totalDuration = 0L
                gestureStats.lastEventTime = 0L
                isTracking = true
            }
            // Collect samples
            for (pointer in event.list) {
                val p1 = pointer.position
                // Positions of released pointers are added too, so the final event's position
                // counts toward the velocity.
                fifoSceneFrame2.addSample(pointer.uptimeMillis, p1)
            }
            // Process if tracking
            if (isTracking && (event.actionType == 2 || !hasPressed)) {
                val magnitudeSquared =
                    holder.computeVelocity(CaptionPagTrackHostKt.pack(Float.MAX_VALUE, Float.MAX_VALUE))
                val velocity = VelocityVector.speedOf(magnitudeSquared)
                // The sign is ignored, so -200 counts as fast while 120 does not.
                val isFast = Math.abs(velocity) > 150f
                // Without recorded moves, no animation or end callback runs; only the press state
                // and start time are cleared.
                if (gestureStats.moveCount > 0) {
                    if (isFast) {
                        val deferred = uptimeForTimer.job
                        if (deferred != null) deferred.cancel(null)
                        // The new job is stored on the timeline so that a later press or fling can
                        // cancel it.
                        uptimeForTimer.job = CoroutineStarter.startUndispatched(
                            scope,
                            null,
                            SettleAnimation(
                                animSpec,
                                velocity,
                                motionSpec,
                                timestampRef,
                                timeline,
                                frameSource,
                                gestureStats,
                                trackState,
                                density,
                                null
                            ),
                            3
                        )
                    } else {
                        val now = SystemClock.elapsedRealtime()
                        val timestamp = frameSource.clock.currentTime()
                        frameSource.lastPressTime = timestamp
                        // The deadline is one second after release on the elapsed-realtime clock,
                        // e.g. a release at 5000 ms gives 6000.
                        frameSource.releaseDeadline = 1000L + now
                        frameSource.pressedState.value = false
                        // trackState must hold a non-null function here, or the cast throws.
                        val onEnd = trackState.value as Function1<Any?, Unit>
                        gestureStats.notifyEnd(timestamp, onEnd)
                        gestureStats.recordEnd(timestamp, false)
                    }
                    // Reset samples
                    fifoSceneFrame2.xTracker.xs.fill(null)
                    fifoSceneFrame2.xTracker.size = 0
                    fifoSceneFrame2.yTracker.xs.fill(null)
                    fifoSceneFrame2.yTracker.size = 0
                    // Zeroing the last sample time along with both trackers keeps this gesture's
                    // samples out of the next velocity.
                    fifoSceneFrame2.lastSampleTime = 0L
                } else {
                    frameSource.lastPressTime = null
                    frameSource.pressedState.value = false
                    gestureStats.startTime = 0L
                    // Reset samples
                    fifoSceneFrame2.xTracker.xs.fill(null)
                    fifoSceneFrame2.xTracker.size = 0
                    fifoSceneFrame2.yTracker.xs.fill(null)
                    fifoSceneFrame2.yTracker.size = 0
                    fifoSceneFrame2.lastSampleTime = 0L
                }
                // Lets the next pressed event start a fresh gesture.
                isTracking = false
            }
        }
    }
}
