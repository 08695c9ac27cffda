package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedWordDetectionRequest(
    val scriptOssBucket: String,
    val scriptOssPath: String,
    val industry: String
) {
    companion object {}

    /**
     * Callers supplying only path and industry get the fixed default bucket.
     */
    constructor(scriptOssPath: String, industry: String) : this(
        scriptOssBucket = "cnvb-tmp",
        scriptOssPath = scriptOssPath,
        industry = industry
    )
}
