/*
 * Wraps an IndustryMemory and exposes its load as one suspend call.
 */
package unnamed

class ProcessContinuation2(private val memory: IndustryMemory) {
    suspend fun invokeSuspend(): Any? {
        // Returns the result of load() as is.
        return memory.load()
    }
}
