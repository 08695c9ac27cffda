/*
 * Identifies a rewrite status request by its task id alone; equality, hash and text form all
 * depend only on taskId.
 */
package unnamed

class RewriteStatusRequest(val taskId: String) {
    override fun toString(): String {
        return "RewriteStatusRequest(taskId=" + taskId + ")"
    }

    override fun hashCode(): Int {
        return taskId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is RewriteStatusRequest) return false

        val rb: RewriteStatusRequest = other

        if(this.taskId != rb.taskId) return false

        return true
    }
}
