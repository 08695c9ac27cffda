@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.rennovel.foundation.network.response.PromotionPage

/**
 * Title and content must be present in JSON; missing dialogs decode as null.
 */
@Serializable(with = PromotionResponseSerializer::class)
data class PromotionResponse(
    @JvmField
    val title: String,
    @JvmField
    val content: String,
    @JvmField
    val dialogs: List<PromotionPage>? = null
) {
    /**
     * Constructor of PromotionResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        title: String?,
        content: String?,
        dialogs: List<PromotionPage>?,
    ) : this(
        title = title.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, PromotionResponseSerializer.INSTANCE.descriptor) }!!,
        content = content!!,
        dialogs = if ((seen0 and 0x4) != 0) dialogs else null,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PromotionPage>>() },
        )
    }
}
