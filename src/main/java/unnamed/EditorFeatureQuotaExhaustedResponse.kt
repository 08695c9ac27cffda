package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlin.String

/**
 * Every field defaults to null, so a payload missing either key still decodes.
 */
@Serializable(with = EditorFeatureQuotaExhaustedResponseSerializer::class)
data class EditorFeatureQuotaExhaustedResponse(
    @JvmField
    val code: Int? = null,
    @JvmField
    val exhausted: List<String?>? = null,
) {
    /**
     * Constructor of EditorFeatureQuotaExhaustedResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        code: Int?,
        exhausted: List<String?>?,
    ) : this(
        code = if ((seen0 and 0x1) != 0) code else null,
        exhausted = if ((seen0 and 0x2) != 0) exhausted else null,
    ) {
    }

    companion object {
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String?>>() },
        )
    }
}
