/*
 * Pairs an upload URL with the time it was saved; data-class equality and hashing use both fields.
 */
package unnamed

data class CachedUploadUrl(
    @JvmField
    val url: String ,
    @JvmField
    val savedAt: Long,
) {
    /**
     * Prints as Entry(...) rather than the generated CachedUploadUrl(...).
     */
    override fun toString(): String = "Entry(url=$url, savedAt=$savedAt)"
}
