/*
 * A media source that is still being generated, carrying its progress and an optional estimated
 * processing time. Equality, hashing and the string form use all six constructor values, including
 * the private taskId.
 */
package unnamed

import android.net.Uri
import kotlin.time.Duration

class GeneratingTask(
    override val dbId: String,
    private val taskId: String,
    override val title: String?,
    override val thumbnailUrl: Uri?,
    val progress: Float,
    val estimatedProcessingTime: Duration?
) : MediaSource5() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratingTask) return false

        if (dbId != other.dbId) return false
        if (taskId != other.taskId) return false
        if (title != other.title) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which
        // matches the Float.hashCode used below.
        if (progress.compareTo(other.progress) != 0) return false
        if (estimatedProcessingTime != other.estimatedProcessingTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Each value is folded in with the multiplier 31, in the same order as equals, and null
        // values contribute 0.
        var result = dbId.hashCode()
        result = 31 * result + taskId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + progress.hashCode()
        result = 31 * result + (estimatedProcessingTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text is labelled Generating rather than with the class name.
        return "Generating(dbId=$dbId, taskId=$taskId, title=$title, thumbnailUrl=$thumbnailUrl, progress=$progress, estimatedProcessingTime=$estimatedProcessingTime)"
    }
}
