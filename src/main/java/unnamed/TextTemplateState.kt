/*
 * Serializable record of a text template reference with an optional content hash, version,
 * dependency references and string parameters; only ref is required. Serialization goes through
 * TextTemplateStateSerializer, which builds instances through the seen-mask constructor. For
 * example, a mask of 0x5 keeps ref and version, leaves contentHash null and leaves the list and
 * map empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TextTemplateStateSerializer::class)
data class TextTemplateState(
    @JvmField
    val ref: String,
    val contentHash: String? = null,
    val version: String? = null,
    val dependencyRefs: List<String> = emptyList(),
    val params: Map<String, String> = emptyMap()
) {
    /**
     * Constructor of TextTemplateStateSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        ref: String?,
        contentHash: String?,
        version: String?,
        dependencyRefs: List<String>?,
        params: Map<String, String>?,
    ) : this(
        ref = ref.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, TextTemplateStateSerializer.descriptor) }!!,
        contentHash = if ((seen0 and 0x2) != 0) contentHash else null,
        version = if ((seen0 and 0x4) != 0) version else null,
        dependencyRefs = if ((seen0 and 0x8) != 0) dependencyRefs!! else emptyList(),
        params = if ((seen0 and 0x10) != 0) params!! else emptyMap(),
    ) {
    }

    /**
     * Indexed by element position: the three string elements hold null, and positions 3 and 4
     * lazily supply the serializers for dependencyRefs and params. PUBLICATION mode may compute a
     * serializer more than once under concurrent first access, but only one value is published.
     */
    companion object {
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Map<String, String>>() },
        )
    }
}
