/*
 * Holds the state of a task that is still generating, exposed through the MediaSourceItem
 * accessors. Equality and hashing are by value over all seven constructor fields, and toString
 * prints them under the label "Generating".
 */
package unnamed

import android.net.Uri
import kotlin.time.Duration

class GeneratingState(
  val dbId: String,
  val taskId: String,
  @JvmField val title: String?,
  val thumbnailUrl: Uri?,
  val version: Int,
  val progress: Float,
  val estimatedProcessingTime: Duration?,
) : MediaSourceItem() {
  override fun getTitle(): String = dbId
  override fun getSubtitle(): String = taskId
  override fun getUri(): Uri? = thumbnailUrl
  override fun getMimeType(): String? = title
  override fun getKind(): Int = version
  override fun equals(other: Any?): Boolean =
    when {
      this === other -> true
      other !is GeneratingState -> false
      dbId != other.dbId -> false
      taskId != other.taskId -> false
      title != other.title -> false
      thumbnailUrl != other.thumbnailUrl -> false
      version != other.version -> false
      // Uses Float.compareTo rather than ==, so NaN matches NaN and 0.0 differs from -0.0. This
      // agrees with the Float.hashCode used below.
      progress.compareTo(other.progress) != 0 -> false
      estimatedProcessingTime != other.estimatedProcessingTime -> false
      else -> true
    }

  /**
   * Folds the same seven fields as `equals` with multiplier 31, and each null contributes 0. Scans
   * that are equal under `equals` therefore get equal hashes.
   */
  override fun hashCode(): Int {
    var result = dbId.hashCode()
    result = 31 * result + taskId.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
    result = 31 * result + version
    result = 31 * result + progress.hashCode()
    result = 31 * result + (estimatedProcessingTime?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "Generating(dbId=$dbId, taskId=$taskId, title=$title, thumbnailUrl=$thumbnailUrl, version=$version, progress=$progress, estimatedProcessingTime=$estimatedProcessingTime)"
}
