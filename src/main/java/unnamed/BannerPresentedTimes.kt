@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are nullable but have no defaults, so both keys must be present.
 */
@Serializable(with = BannerPresentedTimesSerializer::class)
data class BannerPresentedTimes(
    @JvmField
    val presentedTimes: Int?,
    @JvmField
    val eventId: String?,
) {
    /**
     * Constructor of BannerPresentedTimesSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        presentedTimes: Int?,
        eventId: String?,
    ) : this(
        presentedTimes = presentedTimes.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, BannerPresentedTimesSerializer.INSTANCE.descriptor) },
        eventId = eventId,
    ) {
    }
}
