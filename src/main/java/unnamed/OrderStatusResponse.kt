@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.RemoteOrderStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable(with = OrderStatusResponseSerializer::class)
data class OrderStatusResponse(
    @JvmField
    val orderId: String,
    @JvmField
    val status: RemoteOrderStatus
) {
    /**
     * Constructor of OrderStatusResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        orderId: String?,
        status: RemoteOrderStatus?,
    ) : this(
        orderId = orderId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, OrderStatusResponseSerializer.INSTANCE.descriptor) }!!,
        status = status!!,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<RemoteOrderStatus>() },
        )
    }
}
