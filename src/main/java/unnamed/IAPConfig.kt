@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** In-app purchase settings a web page asks the app for: the server API version of the payment calls. */
@Serializable(with = IAPConfigSerializer::class)
data class IAPConfig(
    @JvmField
    val serverApiVersion: String,
) {
    /**
     * Constructor of IAPConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        serverApiVersion: String?,
    ) : this(
        serverApiVersion = serverApiVersion.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, IAPConfigSerializer.INSTANCE.descriptor) }!!,
    )
}
