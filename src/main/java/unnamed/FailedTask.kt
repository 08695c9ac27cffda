/*
 * Describes a failed task as a MediaSource, exposing its database id as id and its thumbnail as
 * uri, and recording whether a retry is allowed.
 */
package unnamed

import android.net.Uri

data class FailedTask(
        val dbId: String,
        val taskId: String,
        val title: String?,
        val thumbnailUrl: Uri?,
        val canRetry: Boolean,
        val reason: FailureReason
) : MediaSource() {
    override val id: String get() = dbId

    override val uri: Uri? get() = thumbnailUrl

    override val mimeType: String? get() = title

    override fun toString(): String =
        "Failed(dbId=$dbId, taskId=$taskId, title=$title, thumbnailUrl=$thumbnailUrl, canRetry=$canRetry, reason=$reason)"
}
