@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BackgroundReplacementTaskCreateResponseSerializer::class)
class BackgroundReplacementTaskCreateResponse(
        @JvmField
        val taskId: String,
) {
        companion object {}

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

        /**
         * Constructor of BackgroundReplacementTaskCreateResponseSerializer: bit i of the seen mask is set when element i was
         * read; an element that was not read keeps its default, and a missing required one throws.
         */
        constructor(
            seen0: Int,
            taskId: String?,
        ) : this(
            taskId = taskId.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, BackgroundReplacementTaskCreateResponseSerializer.INSTANCE.descriptor) }!!,
        ) {
        }
}
