package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class QueryOCRResultRequest(
    val bucket: String,
    val imagePath: String
) {
    /**
     * Single-argument form fills bucket with the fixed value "cnvb-tmp".
     */
    constructor(imagePath: String) : this("cnvb-tmp", imagePath)
}
