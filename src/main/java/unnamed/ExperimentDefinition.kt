/*
 * Identifies an experiment by its pool count alone: equality and hashing use only poolCount, and
 * toString always prints the same fixed key.
 */
package unnamed

internal class ExperimentDefinition(
    val poolCount: Int,
) {
    // The experiment key is fixed to "account-tools-waitlist-76"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExperimentDefinition) {
            return false
        }
        return poolCount == other.poolCount
    }

    /**
     * Adds a constant to the count's hash, so equal pool counts always give equal hashes.
     */
    override fun hashCode(): Int = poolCount.hashCode() + 1224561177

    override fun toString(): String =
        "ExperimentDefinition(key=account-tools-waitlist-76, poolCount=$poolCount)"
}
