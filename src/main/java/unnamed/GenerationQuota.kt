@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.AnchorGeneration as AnchorValue
import unnamed.AnchorVideoGeneration as AnchorVideoValue

/**
 * Serialized with kotlinx, with the two property names used as JSON keys.
 */
@Serializable(with = GenerationQuotaSerializer::class)
data class GenerationQuota(@JvmField val anchorGeneration: AnchorValue, @JvmField val anchorVideoGeneration: AnchorVideoValue) {
    /**
     * Constructor of GenerationQuotaSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        anchorGeneration: AnchorValue?,
        anchorVideoGeneration: AnchorVideoValue?,
    ) : this(
        anchorGeneration = anchorGeneration.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, GenerationQuotaSerializer.INSTANCE.descriptor) }!!,
        anchorVideoGeneration = anchorVideoGeneration!!,
    ) {
    }
}
