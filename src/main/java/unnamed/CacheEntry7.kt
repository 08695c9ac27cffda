package unnamed

data class CacheEntry7(
    val url: String ,
    val savedAt: Long,
) {
    /**
     * Prints as Entry(...) rather than the generated CacheEntry7(...).
     */
    override fun toString(): String = "Entry(url=$url, savedAt=$savedAt)"
}
