/*
 * Pairs optional payload bytes with signature bytes; data-class equality compares arrays by
 * reference.
 */
package unnamed

data class CachedCatalogBytes(
    val payload: ByteArray?,
    val signature: ByteArray,
)
