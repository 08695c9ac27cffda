/*
 * Four states in lifecycle order, from queued through processing to one of two outcomes.
 */
package unnamed

/**
 * Where a generation task of the user's video list stands: waiting in the queue, being
 * generated, done, or failed. The finished states are SUCCESS and FAILED.
 */
enum class TaskStatus {
    QUEUED,
    PROCESSING,
    SUCCESS,
    FAILED,
}
