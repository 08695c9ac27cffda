@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The idempotencyKey lets repeated sends be recognised as one settlement.
 */
@Serializable(with = SettlementRequestSerializer::class)
data class EditorFeatureSettlementRequest(
    @JvmField
    val idempotencyKey: String,
    @JvmField
    val features: List<String>
) {
    /**
     * Constructor of SettlementRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        idempotencyKey: String?,
        features: List<String>?,
    ) : this(
        idempotencyKey = idempotencyKey.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, SettlementRequestSerializer.INSTANCE.descriptor) }!!,
        features = features!!,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }
}
