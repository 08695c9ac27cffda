package unnamed

/**
 * A copy rewrite the user asked for: the original text and the user's rewrite requirement. It is
 * kept after sending, so a retry resends the same request.
 */
data class RewriteRequest(
    val originalText: String,
    val userRequirement: String,
)
