@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Optional fields default to null, so responses without them still decode.
 */
@Serializable(with = PwRewriteStatusResponseSerializer::class)
data class PwRewriteStatusResponse(
    @JvmField
    val taskStatus: String,
    @JvmField
    val rewrites: List<String>? = null,
    @JvmField
    val errorCode: String? = null,
    @JvmField
    val errorMessage: String? = null,
) {
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
            null, null,
        )
    }

    /**
     * Constructor of PwRewriteStatusResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        taskStatus: String?,
        errorCode: String?,
        errorMessage: String?,
        rewrites: List<String>?,
    ) : this(
        taskStatus = taskStatus.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, PwRewriteStatusResponseSerializer.INSTANCE.descriptor) }!!,
        rewrites = if ((seen0 and 0x2) != 0) rewrites else null,
        errorCode = if ((seen0 and 0x4) != 0) errorCode else null,
        errorMessage = if ((seen0 and 0x8) != 0) errorMessage else null,
    )
}
