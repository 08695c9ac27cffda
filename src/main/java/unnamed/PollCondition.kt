/*
 * Returning false stops polling, after which the target gets one last update.
 */
package unnamed

/**
 * What a [PollLoop] asks before each update: whether polling should go on.
 */
interface PollCondition {
    fun isActive(): Boolean
}
