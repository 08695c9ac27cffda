/*
 * Holds a download task's byte counts and derives a clamped progress fraction from them, and
 * equality, hashing and toString cover all four values.
 */
package unnamed

public class ProgressState3(
    public val task: DownloadTask,
    /**
     * Total bytes to download.
     *
     * May be null if the total size is unknown.
     */
    public val totalSize: Long?,
    public val downloadSize: Long,
) : StatusContent() {
    /**
     * Progress value ranged 0f..1f (or 0f for indeterminate progress).
     */
    public val progress: Float = when {
        // Unknown or non-positive totals give 0f, which also keeps the division below away from
        // zero: totalSize = 0 yields 0f.
        totalSize == null || totalSize <= 0 -> 0f
        // Clamped at 1f when more bytes arrived than expected: 300 of 200 gives 1f, while 50 of
        // 200 gives 0.25f.
        downloadSize > totalSize -> 1f
        else -> downloadSize.toFloat() / totalSize.toFloat()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressState3) return false

        if (task != other.task) return false
        if (totalSize != other.totalSize) return false
        if (downloadSize != other.downloadSize) return false
        if (progress.compareTo(other.progress) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = task.hashCode()
        result = 31 * result + (totalSize?.hashCode() ?: 0)
        result = 31 * result + downloadSize.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProgressState(task=$task, totalSize=$totalSize, downloadSize=$downloadSize, progress=$progress)"
    }
}
