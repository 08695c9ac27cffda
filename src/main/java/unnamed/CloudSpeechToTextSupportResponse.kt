package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable(with = CloudSpeechToTextSupportResponseSerializer::class)
data class CloudSpeechToTextSupportResponse(
    val data: List<CloudSpeechToTextSupportItem> = emptyList()
) {
    /**
     * Constructor of CloudSpeechToTextSupportResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen0: Int,
        data: List<Any?>?,
    ) : this(
        data = if ((seen0 and 0x1) != 0) data!! as List<CloudSpeechToTextSupportItem> else emptyList(),
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CloudSpeechToTextSupportItem>>() },
        )
    }
}
