/*
 * Success variant of SubtitleResult holding a highlights map; equality, hashing and text depend
 * only on that map.
 */
package unnamed

class SuccessResult4 (val highlights: Map<*, *>) : SubtitleResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult4) return false
        if (highlights != other.highlights) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the map's own hash, which is consistent with map equality.
        return this.highlights.hashCode()
    }

    override fun toString(): String {
        return "Success(highlights=$highlights)"
    }
}
