package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Query OCR Result Response model
 */
@Serializable(with = QueryOcrResultResponseSerializer::class)
data class QueryOCRResultResponse(
    @JvmField
    val textResults: List<String>? = null
) {
    /**
     * Constructor of QueryOcrResultResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        textResults: List<String>?,
    ) : this(
        textResults = if ((seen0 and 0x1) != 0) textResults else null,
    ) {
    }

    companion object {
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }
}
