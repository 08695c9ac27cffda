/*
 * Immutable config-result value holding a failure reason and whether to fall back to persisted
 * data, with equality, hashing and text form over both fields.
 */
package unnamed

internal class InvalidResult2(
        @JvmField
        val reason: String,
        @JvmField
        val fallBackToPersisted: Boolean
) : ConfigResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is InvalidResult2) {
            return if (reason == other.reason && fallBackToPersisted == other.fallBackToPersisted) true else false
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // The boolean part adds 1231 for true and 1237 for false. For reason "a" (hash 97) with
        // true, the result is 97*31 + 1231 = 4238.
        var direct = 1231
        var result = reason.hashCode() * 31
        if (!fallBackToPersisted) {
            direct = 1237
        }

        result = result + direct
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Invalid(reason=")
        sb.append(this.reason)
        sb.append(", fallBackToPersisted=")
        sb.append(this.fallBackToPersisted)
        sb.append(')')
        return sb.toString()
    }
}
