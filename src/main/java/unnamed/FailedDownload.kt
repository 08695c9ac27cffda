/*
 * Represents a failed download as a MediaSourceItem entry that is compared by value across all
 * seven constructor properties.
 */
package unnamed

import android.net.Uri

class FailedDownload(
        val dbId: String,
        val taskId: String,
        @JvmField val title: String?,
        val thumbnailUrl: Uri?,
        val version: Int,
        val canRetry: Boolean,
        val reason: FailureReason,
) : MediaSourceItem() {
    /**
     * The inherited accessors are filled from differently named fields: the title slot returns
     * dbId, the subtitle returns taskId, the uri returns thumbnailUrl, the mime type returns
     * title, and the kind returns version.
     */
    override fun getTitle(): String = dbId

    override fun getSubtitle(): String = taskId

    override fun getUri(): Uri? = thumbnailUrl

    override fun getMimeType(): String? = title

    override fun getKind(): Int = version

    /**
     * Two entries for the same dbId and taskId are unequal if canRetry or reason differs, so a
     * change in retry state counts as a different item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedDownload) return false

        return dbId == other.dbId &&
                taskId == other.taskId &&
                title == other.title &&
                thumbnailUrl == other.thumbnailUrl &&
                version == other.version &&
                canRetry == other.canRetry &&
                reason == other.reason
    }

    /**
     * Folds the same seven fields as equals, using multiplier 31, so equal objects hash alike. A
     * null title or thumbnailUrl contributes 0.
     */
    override fun hashCode(): Int {
        var result = dbId.hashCode()
        result = 31 * result + taskId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + version
        result = 31 * result + canRetry.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String =
            "Failed(dbId=$dbId, taskId=$taskId, title=$title, thumbnailUrl=$thumbnailUrl, version=$version, canRetry=$canRetry, reason=$reason)"
}
