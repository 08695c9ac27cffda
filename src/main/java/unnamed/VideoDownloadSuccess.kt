/*
 * The successful result of a video download task, as a subtype of VideoTaskResult. It carries the
 * record id, the task id, display fields, remote and local video locations, a duration and three
 * status flags. Equality and hashing cover all eleven properties, and the text form starts with
 * "Success".
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.time.Duration

class VideoDownloadSuccess(
    override val dbId: String,
    val taskId: String,
    override val title: String?,
    override val thumbnailUrl: Uri?,
    val videoPreviewUrl: String?,
    val videoDownloadUrl: String?,
    val localVideoFile: File?,
    val videoDuration: Duration?,
    val hasNewFlag: Boolean,
    val has7DaysExpirationFlag: Boolean,
    val isRemoteVideoExpired: Boolean,
) : VideoTaskResult() {
    /**
     * localVideoFile uses java.io.File equality, which compares path names, so two Files with the
     * same path match even when no file exists there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoDownloadSuccess) return false
        return dbId == other.dbId &&
            taskId == other.taskId &&
            title == other.title &&
            thumbnailUrl == other.thumbnailUrl &&
            videoPreviewUrl == other.videoPreviewUrl &&
            videoDownloadUrl == other.videoDownloadUrl &&
            localVideoFile == other.localVideoFile &&
            videoDuration == other.videoDuration &&
            hasNewFlag == other.hasNewFlag &&
            has7DaysExpirationFlag == other.has7DaysExpirationFlag &&
            isRemoteVideoExpired == other.isRemoteVideoExpired
    }
    /**
     * Each nullable property adds 0 when null. The three Booleans add their own hashes, so
     * flipping any one flag changes the result.
     */
    override fun hashCode(): Int {
        var result = dbId.hashCode()
        result = 31 * result + taskId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (videoPreviewUrl?.hashCode() ?: 0)
        result = 31 * result + (videoDownloadUrl?.hashCode() ?: 0)
        result = 31 * result + (localVideoFile?.hashCode() ?: 0)
        result = 31 * result + (videoDuration?.hashCode() ?: 0)
        result = 31 * result + hasNewFlag.hashCode()
        result = 31 * result + has7DaysExpirationFlag.hashCode()
        result = 31 * result + isRemoteVideoExpired.hashCode()
        return result
    }
    /**
     * The prefix is "Success" rather than the class name, so the text form does not show
     * VideoDownloadSuccess.
     */
    override fun toString(): String = buildString {
        append("Success(dbId=")
        append(dbId)
        append(", taskId=")
        append(taskId)
        append(", title=")
        append(title)
        append(", thumbnailUrl=")
        append(thumbnailUrl)
        append(", videoPreviewUrl=")
        append(videoPreviewUrl)
        append(", videoDownloadUrl=")
        append(videoDownloadUrl)
        append(", localVideoFile=")
        append(localVideoFile)
        append(", videoDuration=")
        append(videoDuration)
        append(", hasNewFlag=")
        append(hasNewFlag)
        append(", has7DaysExpirationFlag=")
        append(has7DaysExpirationFlag)
        append(", isRemoteVideoExpired=")
        append(isRemoteVideoExpired)
        append(")")
    }
}
