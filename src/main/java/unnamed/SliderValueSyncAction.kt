/*
 * Brings a slider in line with a new value. A changed value cancels any drag and snaps the
 * animation state to it, while an unchanged value that is already shown returns early. Both paths
 * wait for the snap before finishing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sliderValueSyncAction(
    newValue: Any?,
    oldValue: Any?,
    sliderState: SliderState,
    animatable: SliderAnimationState,
    snapTarget: Float,
) {
    val valueChanged = newValue != oldValue
    if (valueChanged) {
        sliderState.cancelDrag()
    } else {
        sliderState.pendingJob = null
        if (sliderState.valueState.value == newValue) {
            return
        }
    }
    if (valueChanged) {
        animatable.snapTo(newValue)
        animatable.velocity = 0L
        sliderState.pendingState.value = newValue
        animatable.snapSpeed = snapTarget
    }
    sliderState.updateSnap(snapTarget)
    if (sliderState.animationRunning.isRunning) {
        CoroutineStarter.startUndispatched(this, null, SliderAnimationLambda(sliderState, null, 22.toByte()), 3)
    } else {
        sliderState.pendingTime = Long.MIN_VALUE
    }
    sliderState.awaitSnap()
    sliderState.finishSync()
}
