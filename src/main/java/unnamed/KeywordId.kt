package unnamed

/**
 * As a data class, equality and hashing depend on id alone.
 */
data class KeywordId(
    val id: String
) : EditTarget
