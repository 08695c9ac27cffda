/*
 * Suspends on pipeline.selectCoverSource(null) and returns its result unchanged.
 */
package unnamed

class FlowContinuation(private val pipeline: Pipeline) {
    suspend fun invokeSuspend(): Any? {
        return pipeline.selectCoverSource(null)
    }
}
