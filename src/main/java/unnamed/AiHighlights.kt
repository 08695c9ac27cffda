package unnamed

/**
 * Highlights default to an empty map when none are given.
 */
@Serializable2
data class AiHighlights(
    val captionsTextHash: String,
    val highlights: Map<String, Set<LongPair>> = emptyMap()
)
