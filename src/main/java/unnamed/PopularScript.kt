package unnamed

/**
 * Data class, so equality and hashing cover title, popularity and ranking together; ranking holds
 * -128 to 127.
 */
data class PopularScript(
    val title: String,
    val popularity: Int,
    val ranking: Byte,
)
