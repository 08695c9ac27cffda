/*
 * Groups a sync outcome into six lists: unchanged, removed, created and updated remotely,
 * conflicting, and updated locally. Each is created as an empty ArrayList and exposed as a
 * read-only List.
 */
package unnamed

class SyncResult2 {
    val unchanged: List<Any?> = ArrayList()
    val remoteRemoved: List<Any?> = ArrayList()
    val remoteCreated: List<Any?> = ArrayList()
    val remoteUpdated: List<Any?> = ArrayList()
    val conflicts: List<Any?> = ArrayList()
    val localUpdated: List<Any?> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncResult2) return false
        // Compares all six lists element by element and in order.
        return unchanged == other.unchanged &&
            remoteRemoved == other.remoteRemoved && remoteCreated == other.remoteCreated &&
            remoteUpdated == other.remoteUpdated && conflicts == other.conflicts &&
            localUpdated == other.localUpdated
    }

    override fun hashCode(): Int {
        // Folds the six list hashes with factor 31. With all lists empty, each hash is 1, giving
        // 1, 32, 993, 30784, 954305 and finally 29583456.
        var result = unchanged.hashCode()
        result = 31 * result + remoteRemoved.hashCode()
        result = 31 * result + remoteCreated.hashCode()
        result = 31 * result + remoteUpdated.hashCode()
        result = 31 * result + conflicts.hashCode()
        result = 31 * result + localUpdated.hashCode()
        return result
    }

    /**
     * Prints only list sizes, and only for five of the six lists.
     */
    override fun toString(): String {
        return "SyncResult(unchanged=${unchanged.size}, remoteRemoved=${remoteRemoved.size}, " +
            "remoteCreated=${remoteCreated.size}, remoteUpdated=${remoteUpdated.size}, " +
            "localUpdated=${localUpdated.size})"
    }
}
