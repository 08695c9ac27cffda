/*
 * Value type holding one task id string, compared by value.
 */
package unnamed

data class TaskHandle(val taskId: String)
