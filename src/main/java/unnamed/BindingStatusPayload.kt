@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Reply to a web page about WeChat binding: whether the binding flow has finished. */
@Serializable(with = WechatBindingResultSerializer::class)
data class BindingStatusPayload(
    @JvmField
    val finished: Boolean,
) {
    /**
     * Constructor of WechatBindingResultSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        finished: Boolean,
    ) : this(
        finished = finished.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, WechatBindingResultSerializer.INSTANCE.descriptor) },
    )
}
