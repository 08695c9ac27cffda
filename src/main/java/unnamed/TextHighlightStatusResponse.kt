package unnamed

/**
 * Only status is required. The other fields default to null.
 */
@SerialModel
data class TextHighlightStatusResponse(
    val status: String,
    val progress: Int? = null,
    val highlights: Map<*, *>? = null,
    val errorCode: String? = null,
    val message: String? = null
)
