/*
 * Holds the paused state of HomeViewModel.checkFeatureEnabled. When resumed, it saves the result
 * and calls that method again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

final class SuspendContinuation17(
    @JvmField val owner: HomeViewModel,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label and keeps its lower bits before the same object goes back into
        // checkFeatureEnabled.
        this.label = label or Int.MIN_VALUE
        return owner.checkFeatureEnabled(this)
    }
}
