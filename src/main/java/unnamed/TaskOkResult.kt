/*
 * A successful TaskResult carrying a task id. Equality and hashing go by taskId alone, and the
 * string form is Ok(taskId=...).
 */
package unnamed

class TaskOkResult(val taskId: String) : TaskResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskOkResult) return false
        if (taskId != other.taskId) return false
        return true
    }

    override fun hashCode(): Int = taskId.hashCode()

    override fun toString(): String {
        return ConversionUtils.concat3("Ok(taskId=", taskId, ")")
    }
}
