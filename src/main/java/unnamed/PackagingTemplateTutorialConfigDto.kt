/*
 * Holds the tutorial's remote settings with empty defaults, so a config missing any field still
 * builds. The mask constructor keeps a value only when its bit is set. For example, with seen0 =
 * 0b101, videoUrl and chapters come from the input and coverUrl falls back to an empty string.
 * childSerializers has a lazy serializer only at index 2, for the chapter list.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Remote config of the packaging template tutorial: the video, its cover and the chapter list. */
@Serializable(with = PackagingTemplateTutorialConfigSerializer::class)
data class PackagingTemplateTutorialConfigDto(
    val videoUrl: String = "",
    val coverUrl: String = "",
    val chapters: List<String> = emptyList(),
) {
    /**
     * Constructor of PackagingTemplateTutorialConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        videoUrl: String?,
        coverUrl: String?,
        chapters: List<String>?,
    ) : this(
        videoUrl = if ((seen0 and 0x1) != 0) videoUrl!! else "",
        coverUrl = if ((seen0 and 0x2) != 0) coverUrl!! else "",
        chapters = if ((seen0 and 0x4) != 0) chapters!! else emptyList(),
    )

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }
}
