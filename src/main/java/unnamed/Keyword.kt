package unnamed

/**
 * As a data class, equality and hashing depend on id alone.
 */
data class Keyword(
    val id: String
) : ListItem
