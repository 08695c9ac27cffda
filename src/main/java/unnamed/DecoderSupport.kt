package unnamed

/**
 * matchedCodecName is nullable, so a result can list tested names without a match.
 */
data class DecoderSupport(
    val matchedCodecName: String?,
    val testedCodecNames: List<String>,
)
