/*
 * Throws ArrayIndexOutOfBoundsException when a byte range does not fit within a given size.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3): offset and count must lie within the size.
 */
object IoChecks {
    @JvmStatic fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // The OR is negative whenever either value is, so one compare catches both; comparing size
        // - offset instead of offset + byteCount cannot overflow, e.g. size 10, offset 4,
        // byteCount 7 gives 6 < 7 and throws.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
    @JvmStatic fun checkOffsetAndCount(size: Long, byteCount: Long) = checkOffsetAndCount(size, 0L, byteCount)
}
