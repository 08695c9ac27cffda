/*
 * Serializable request that carries a list of task ids. It compares and hashes by that list alone.
 */
package unnamed

@SerializableModel
class TaskIdsRequest {
    val taskIds: List<String>

    constructor(taskIds: ArrayList<String>) {
        this.taskIds = taskIds
    }

    /**
     * Deserialization constructor. Bit 0 of `seen` marks `taskIds` as present. For example, seen=1
     * is accepted, while seen=0 calls `throwMissingFields`.
     */
    constructor(seen: Int, taskIds: List<String>) {
        if (1 != (seen and 1)) {
            SerializationErrors.throwMissingFields(seen, 1, TaskIdsRequestSerializer.INSTANCE.descriptor)
        }
        this.taskIds = taskIds
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TaskIdsRequest) {
            return false
        }
        // Lists are compared element by element, so the order of the ids matters.
        if (taskIds != other.taskIds) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return taskIds.hashCode()
    }

    override fun toString(): String {
        val taskIdList = this.taskIds
        val sb2 = StringBuilder("AiAvatarGetTasksStateRequest(taskIdList=")
        return ObfuscationHelpers.appendValueAndClose(')', taskIdList, sb2)
    }

    companion object {
        /**
         * Holds one lazy child serializer, which is created by `TaggedFactory` on first use.
         */
        @JvmField
        val childSerializers = arrayOf<Lazy<*>>(
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                TaggedFactory(28.toByte())
            )
        )
    }
}
