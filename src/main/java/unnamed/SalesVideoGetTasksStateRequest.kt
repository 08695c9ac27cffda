@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialized request body listing the task ids whose state is queried.
 */
@Serializable(with = SalesVideoGetTasksStateSerializer::class)
data class SalesVideoGetTasksStateRequest(
    @JvmField
    val taskIdList: List<String>
) {
    /**
     * Constructor of SalesVideoGetTasksStateSerializer: bit 0 of the seen mask is set when task_ids
     * was read; the element is required, so a missing one throws.
     */
    constructor(
        seen0: Int,
        taskIdList: List<String>?,
    ) : this(
        taskIdList = taskIdList.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, SalesVideoGetTasksStateSerializer.INSTANCE.descriptor) }!!,
    )

    companion object {
        /** Element serializers of SalesVideoGetTasksStateSerializer, built on first use. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}
