/*
 * FetchResult failure holding an optional message and an optional cause. Equality and hashing
 * compare both, with null hashing as 0.
 */
package unnamed

class FailureResult3(
    val message: String?,
    cause: Exception?,
) : FetchResult {
    /**
     * Declared as Throwable, although the constructor accepts only Exception.
     */
    val cause: Throwable? = cause

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailureResult3) return false

        return message == other.message && cause == other.cause
    }

    override fun hashCode(): Int = (message?.hashCode() ?: 0) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = "Failure(message=$message, cause=$cause)"
}
