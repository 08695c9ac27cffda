package unnamed

data class CacheEntry7(
    @JvmField
    val url: String ,
    @JvmField
    val savedAt: Long,
) {
    /**
     * Prints as Entry(...) rather than the generated CacheEntry7(...).
     */
    override fun toString(): String = "Entry(url=$url, savedAt=$savedAt)"
}
