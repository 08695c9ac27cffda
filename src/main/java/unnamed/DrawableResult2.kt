/*
 * Value type for a loaded drawable, the request that produced it and details of how it was
 * obtained, with equality over every field. equals and hashCode read the same seven fields, so
 * instances that are equal always hash equally.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.memory.MemoryCache

/**
 * Result holding a loaded drawable together with the request that produced it
 * and details about how it was obtained.
 */
class DrawableResult2(
    override val drawable: Drawable,
    override val source: ImageRequest2,
    val resultType: Int,
    val cacheKey: MemoryCache.Key?,
    val tag: String?,
    val isPreloaded: Boolean,
    val isFromCache: Boolean,
) : IconProvider() {

    /**
     * Fields are compared in declaration order; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DrawableResult2 -> false
        drawable != other.drawable -> false
        source != other.source -> false
        resultType != other.resultType -> false
        cacheKey != other.cacheKey -> false
        tag != other.tag -> false
        isPreloaded != other.isPreloaded -> false
        isFromCache != other.isFromCache -> false
        else -> true
    }

    /**
     * Uses the usual 31-multiplier fold; the null cacheKey and the null tag each add 0, and
     * resultType is hashed through ResultTypes.hash.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + ResultTypes.hash(resultType)
        result = 31 * result + (cacheKey?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + isPreloaded.hashCode()
        result = 31 * result + isFromCache.hashCode()
        return result
    }
}
