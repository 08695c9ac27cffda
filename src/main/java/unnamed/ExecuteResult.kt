/*
 * Holds one image result with its sampled flag, data source and nullable disk cache key.
 */
package unnamed

data class ExecuteResult(
    val image: ImageResource,
    val isSampled: Boolean,
    val dataSource: DataOrigin,
    val diskCacheKey: String?
)
