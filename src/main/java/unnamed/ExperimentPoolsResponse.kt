package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * A missing pools field decodes to an empty map.
 */
@Serializable(with = ExperimentPoolsResponseSerializer::class)
data class ExperimentPoolsResponse (
    val pools: Map<String, String> = mapOf()
) {
    /**
     * Constructor of ExperimentPoolsResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen0: Int,
        pools: Map<String, Any>?,
    ) : this(
        pools = if ((seen0 and 0x1) != 0) pools!! as Map<String, String> else mapOf(),
    ) {
    }

    companion object {
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Map<String, String>>() },
        )
    }
}
