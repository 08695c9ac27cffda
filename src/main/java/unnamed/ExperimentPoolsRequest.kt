@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * "experiments" has no default, so it is required when decoding.
 */
@Serializable(with = ExperimentPoolsRequestSerializer::class)
public data class ExperimentPoolsRequest(
	@JvmField
	val experiments: List<ExperimentPoolRequest>) {
    /**
     * Constructor of ExperimentPoolsRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        experiments: List<ExperimentPoolRequest>?,
    ) : this(
        experiments = experiments.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, ExperimentPoolsRequestSerializer.INSTANCE.descriptor) }!!,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExperimentPoolRequest>>() },
        )
    }
}
