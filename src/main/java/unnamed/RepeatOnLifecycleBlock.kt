/*
 * Runs the stored block on a fresh SerialDispatcher while a RepeatOnLifecycleHandler ties that
 * dispatcher's queue and the caller's job to owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RepeatOnLifecycleBlock(
    private val owner: LifecycleHost,
    private val block: CoroutineTaskLambda
) {

    public suspend operator fun CoroutineScope.invoke(): Any? {
        // If the context has no element under CoroutineElementKey, the error is logged, null is
        // returned and block never runs.
        val job = this.coroutineContext[CoroutineElementKey] ?: run {
            Logger3.error("when[State] methods should have a parent job")
            return null
        }
        val dispatcher = SerialDispatcher()
        val dispatchQueue = dispatcher.dispatchQueue
        val controller = RepeatOnLifecycleHandler(owner, dispatchQueue, job)
        try {
            return CoroutineStarter.withContext(dispatcher, block)
        } finally {
            // finish runs whether block returns or throws.
            controller.finish()
        }
    }
}
