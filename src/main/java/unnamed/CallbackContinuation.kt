/*
 * Resumes by calling owner.send with a null argument and returning its result.
 */
package unnamed

class CallbackContinuation(private val owner: SendPipelineInterceptor) {
    
    suspend fun resume(): Any {
        return owner.send(null)
    }
}
