@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** One experiment of an experiment-pool request: the experiment key and its pool number. */
@Serializable(with = ExperimentPoolRequestSerializer::class)
data class ExperimentPoolRequest(
    @JvmField
    val key: String,
    @JvmField
    val pools: Int,
) {
    /**
     * Constructor of ExperimentPoolRequestSerializer, which passes pools before key: bit 0 of the
     * seen mask marks key as read and bit 1 pools; both are required.
     */
    constructor(
        seen0: Int,
        pools: Int,
        key: String?,
    ) : this(
        key = key.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, ExperimentPoolRequestSerializer.INSTANCE.descriptor) }!!,
        pools = pools,
    )
}
