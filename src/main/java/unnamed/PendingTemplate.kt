/*
 * Holds an optional template with its task id and source category, and compares and hashes by
 * those three fields.
 */
package unnamed

class PendingTemplate(
    val template: PackagingTemplate?,
    val taskId: String?,
    val sourceCategory: String?,
) {
    override fun equals(other: Any?) =
        other is PendingTemplate &&
                template == other.template &&
                taskId == other.taskId &&
                sourceCategory == other.sourceCategory

    override fun hashCode(): Int {
        var result = template?.hashCode() ?: 0
        // A null taskId hashes to 0 through Kotlin's Any?.hashCode(), which matches how template
        // and sourceCategory are handled.
        result = 31 * result + taskId.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + (sourceCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "Pending(template=$template, taskId=$taskId, showPanel=${true}, sourceCategory=$sourceCategory)"
}
