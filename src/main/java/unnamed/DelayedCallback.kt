/*
 * Suspends while the scope runs a FloatAnimationLambda built from the two values and the duration,
 * then calls onComplete if one was given.
 */
package unnamed

class DelayedCallback(
    private val scope: ScopedRunnerImpl,
    private val fromValue: Float,
    private val toValue: Float,
    private val durationValue: Float,
    private val onComplete: (() -> Unit)?,
) {
    suspend fun execute() {
        scope.runInScope(ExecutionMode.Default, FloatAnimationLambda(fromValue, toValue, durationValue, null))
        onComplete?.invoke()
    }
}
