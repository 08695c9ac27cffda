/*
 * Request value holding a task ID and an optional name, with value-based equals, hashCode and
 * toString over those fields and tagIds.
 */
package unnamed

class CreateAiCoverUserTemplateFromImageRequest(
    val taskId: String,
    val name: String?
) {

    /**
     * Always empty, so it never makes two instances unequal; only taskId and name decide.
     */
    val tagIds = emptyList<Any?>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateAiCoverUserTemplateFromImageRequest) return false

        return taskId == other.taskId
                && name == other.name
                && tagIds == other.tagIds
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        // A null name contributes 0 to the hash.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + tagIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateAiCoverUserTemplateFromImageRequest(" +
                "taskId=$taskId, " +
                "name=$name, " +
                "tagIds=$tagIds" +
                ")"
    }
}
