/*
 * Turns each drag update of a SwipeDismissState into steps for a Stepper and reports them to the
 * callback. The shared lastValue holds the position already passed on, so each call works on the
 * difference from the previous call and then moves it forward.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DragStepAction(
    private val threshold: Float,
    private val lastValue: Ref.FloatRef,
    private val stepper: Stepper,
    private val callback: (Float) -> Unit,
    private val mode: Byte,
) : (SwipeDismissState) -> Unit {
    override fun invoke(state: SwipeDismissState) {
        when (mode) {
            // passes the delta on until the threshold is reached, then dismisses
            0.toByte() -> {
                // Both sides are compared as magnitudes, so the sign of the drag or of the
                // threshold does not matter.
                if (abs(state.visibleValue.value) >= abs(threshold)) {
                    val target = SliderMath.coerceToTarget(state.visibleValue.value, threshold)
                    SliderMath.applyDelta(state, stepper, callback, target - lastValue.element)
                    state.dismiss()
                    // Storing target rather than the visible value keeps the next delta relative
                    // to what was applied.
                    lastValue.element = target
                } else {
                    SliderMath.applyDelta(state, stepper, callback, state.visibleValue.value - lastValue.element)
                    lastValue.element = state.visibleValue.value
                }
            }

            // lets the stepper consume the delta and dismisses when it falls short
            else -> {
                val target = SliderMath.coerceToTarget(state.visibleValue.value, threshold)
                val delta = target - lastValue.element
                val consumed = try {
                    stepper.step(delta)
                } catch (exception: CancellationException) {
                    // Cancellation counts as nothing consumed and ends the drag.
                    state.dismiss()
                    0f
                }

                callback(consumed)
                // For example, with lastValue 10, target 15 and the stepper consuming 4, the delta
                // of 5 leaves 1 over 0.5, so the state dismisses and lastValue becomes 14.
                if (abs(delta - consumed) > 0.5f || target != state.visibleValue.value) {
                    state.dismiss()
                }

                lastValue.element += consumed
            }
        }
    }
}
