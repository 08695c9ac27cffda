/*
 * Task state that holds the TaskResult received when a task finishes.
 */
package unnamed

data class Finished(
    val response: TaskResult
) : TaskState
