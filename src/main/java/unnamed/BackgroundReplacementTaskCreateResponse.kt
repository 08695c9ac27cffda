package unnamed

@Serializable2
class BackgroundReplacementTaskCreateResponse(
        val taskId: String,
) {
        companion object

        /**
         * Equality and the hash depend only on taskId, so two responses with the same id are
         * interchangeable.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BackgroundReplacementTaskCreateResponse) return false

                if (taskId != other.taskId) return false

                return true
        }

        override fun hashCode(): Int {
                return taskId.hashCode()
        }

        override fun toString(): String {
                return "BackgroundReplacementTaskCreateResponse(taskId=$taskId)"
        }
}
