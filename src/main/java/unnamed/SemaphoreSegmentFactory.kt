/*
 * Builds a SemaphoreSegment with this id and predecessor, third argument 0.
 */
package unnamed

fun createSegment(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
    return SemaphoreSegment(id, prev, 0)
}
