/*
 * Resuming returns the result of the owner's fetch called with null.
 */
package unnamed

class OwnerContinuation5(private val owner: BaseRepository) {

    suspend fun resume(): Any? {
        return owner.fetch(null)
    }
}
