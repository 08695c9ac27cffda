/*
 * Serves as an equality key from a statement, an optional exception text and a version: two keys
 * are equal only when all three match, and hashCode combines the same three fields.
 */
package unnamed

class CacheKey(val statement: BindingStatement, val exception: String?, val version: Int) : ImageResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        val that = other
        if (statement != that.statement) return false
        if (exception != that.exception) return false
        return version == that.version
    }

    override fun hashCode(): Int {
        var hash = statement.hashCode()
        hash = hash * 31 + (exception?.hashCode() ?: 0)
        hash = hash * 31 + HashValues.ofInt(version)
        return hash
    }
}
