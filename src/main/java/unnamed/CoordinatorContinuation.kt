/*
 * Resumes by calling owner.tick with 0L and returning whatever it yields.
 */
package unnamed

class CoordinatorContinuation(private val owner: PlaybackTimer) {
    
    suspend fun resume(): Any {
        return owner.tick(0L)
    }
}
