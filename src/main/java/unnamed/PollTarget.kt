/*
 * An implementation is called once per round, with no arguments and no result.
 */
package unnamed

/**
 * What a [PollLoop] refreshes on each round, and once more after its condition stops.
 */
interface PollTarget {
    fun update()
}
