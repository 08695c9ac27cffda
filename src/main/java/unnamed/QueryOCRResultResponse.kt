package unnamed

import kotlinx.serialization.Serializable

/**
 * Query OCR Result Response model
 */
@Serializable
data class QueryOCRResultResponse(
    val textResults: List<String>? = null
)
