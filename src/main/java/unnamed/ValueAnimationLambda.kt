/*
 * Moves a shared value toward a shared target in bounded steps inside a suspend block. It reads
 * and replaces the state through Ref holders, which other lambdas given the same refs can also
 * change. Each pass measures the remaining distance. A large distance is split into an immediate
 * step of maxStep plus an animation of at most 100 ms, while a small one is applied at once. In
 * both cases delayedFling's result decides whether another pass runs.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

public class ValueAnimationLambda(
    private val targetValue: Ref.FloatRef,
    private val state: Ref.ObjectRef<dd1>,
    private val scrollDelta: Ref.ObjectRef<rr8>,
    private val maxStep: Float,
    private val fling: FlingAnimator,
    private val speed: Float,
    private val source: cyb
) : suspend (ayb) -> Unit {

    public override suspend fun invoke(scope: ayb) {
        val pending = Ref.BooleanRef()
        pending.element = true
        // pending is cleared at the start of each pass. Only delayedFling's result, or code
        // holding this BooleanRef, can set it again and repeat the loop.
        while (pending.element) {
            pending.element = false
            val delta: Float = targetValue.element - ((state.element.b as oec).value as Number).toFloat()
            if (!scrollDelta.element.c && !(Math.abs(delta) < maxStep)) {
                // Apply at most maxStep right away and animate towards the rest of the target.
                val step: Float = Math.signum(delta) * maxStep
                fling.computeFlingDistance(scope, step)
                val current = state.element
                val advanced = hmf.d(current, ((current.b as oec).value as Number).toFloat() + step, 0.0f, 30)
                state.element = advanced
                // Example: if the advanced value is 40, the target 100 and speed 2, the remaining
                // 60 takes 30 ms, which leaves 50 - 30 = 20 ms for the delay below.
                val durationMillis: Int = (Math.abs(targetValue.element - ((advanced.b as oec).value as Number).toFloat()) / speed)
                    .roundToInt()
                    .coerceAtMost(100)
                val animatedState = state.element
                val animationTarget: Float = targetValue.element
                val onTargetChanged = SwitchLambda5(fling, scrollDelta, targetValue, source, pending, 12.toByte())
                val previousPosition = Ref.FloatRef()
                previousPosition.element = ((animatedState.b as oec).value as Number).toFloat()
                uzc.e(
                    animatedState,
                    animationTarget,
                    fmf.f(durationMillis, 0, w55.c, 2),
                    true,
                    LambdaDispatcher4(previousPosition, fling, scope, onTargetChanged, 26.toByte())
                )
                if (!pending.element) {
                    pending.element = FlingAnimator.delayedFling(fling, scrollDelta, targetValue, source, state, 50L - durationMillis)
                }
            } else {
                fling.computeFlingDistance(scope, delta)
                pending.element = FlingAnimator.delayedFling(fling, scrollDelta, targetValue, source, state, 50L)
            }
        }
    }
}
