package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * With these defaults, missing fields decode to an empty banner list and a default Tabs.
 */
@Serializable(with = AcademyHomeResponseSerializer::class)
data class AcademyHomeResponse(
    val banners: List<Any> = emptyList(),
    val tabs: Tabs = Tabs(),
) {
    /**
     * Constructor of AcademyHomeResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        banners: List<Any>?,
        tabs: Tabs?,
    ) : this(
        banners = if ((seen0 and 0x1) != 0) banners!! else emptyList(),
        tabs = if ((seen0 and 0x2) != 0) tabs!! else Tabs(),
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Any>>() },
            null,
        )
    }
}
