/*
 * Wraps a task identifier string so that instances compare, hash and print only by that string.
 */
package unnamed

class TaskId(private val taskId: String) : RequestBase {

    override fun equals(other: Any?): Boolean {
        // Identical references short-circuit to true; otherwise only another TaskId with an equal
        // string matches.
        if (this !== other) {
            if (other is TaskId) {
                val task = other as TaskId
                if (this.taskId == task.taskId) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.taskId.hashCode()
    }

    override fun toString(): String {
        return ExceptionFactory.concat("Task(taskId=", this.taskId, ")")
    }
}
