/*
 * Successful image load result that carries the image, the request, the data origin, both cache
 * keys and two flags. It has field-by-field equality, a matching hash and a readable string form.
 */
package unnamed

class SuccessResult7(
    @JvmField val image: ImageResource,
    override val request: ImageRequest,
    @JvmField val dataSource: DataOrigin,
    @JvmField val memoryCacheKey: CacheKey4?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean
) : ImageResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessResult7) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (request != other.request) {
            return false
        }
        // The data source is compared by reference rather than with `equals`.
        if (dataSource !== other.dataSource) {
            return false
        }
        // Either cache key may be null, and two nulls count as equal.
        if (memoryCacheKey != other.memoryCacheKey) {
            return false
        }
        if (diskCacheKey != other.diskCacheKey) {
            return false
        }
        if (isSampled != other.isSampled) {
            return false
        }
        return isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Folds the fields in the same order as `equals`, multiplying by 31 at each step. A null cache
     * key contributes 0, and `isSampled` is mixed in by the helper before `isPlaceholderCached` is
     * added.
     */
    override fun hashCode(): Int {
        val imageHash = image.hashCode() * 31
        val requestHash = (request.hashCode() + imageHash) * 31
        val sourceHash = (dataSource.hashCode() + requestHash) * 31
        val memoryKey = this.memoryCacheKey
        val memoryHash = (sourceHash + (memoryKey?.hashCode() ?: 0)) * 31
        val diskKey = this.diskCacheKey
        val sampledHash = ObfuscationHelpers.mixBooleanHash((memoryHash + (diskKey?.hashCode() ?: 0)) * 31, 31, isSampled)
        return isPlaceholderCached.hashCode() + sampledHash
    }

    /**
     * Lists every field in declaration order, then appends the last flag and the closing
     * parenthesis.
     */
    override fun toString(): String {
        return ObfuscationHelpers.appendFlagAndClose(
            StringBuilder("SuccessResult(image=").append(image).append(", request=").append(request)
                .append(", dataSource=").append(dataSource).append(", memoryCacheKey=").append(memoryCacheKey)
                .append(", diskCacheKey=").append(diskCacheKey).append(", isSampled=").append(isSampled)
                .append(", isPlaceholderCached="),
            isPlaceholderCached,
            ')'
        )
    }
}
