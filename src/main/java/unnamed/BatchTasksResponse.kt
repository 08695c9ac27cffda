@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * kotlinx.serialization treats tasks as required, so input without it fails to decode.
 */
@Serializable(with = BatchTasksResponseSerializer::class)
data class BatchTasksResponse(
    @JvmField
    val tasks: List<BatchTaskItem>
) {
    /**
     * Constructor of BatchTasksResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        tasks: List<BatchTaskItem>?,
    ) : this(
        tasks = tasks.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, BatchTasksResponseSerializer.INSTANCE.descriptor) }!!,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BatchTaskItem>>() },
        )
    }
}
