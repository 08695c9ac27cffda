/*
 * Tracks one download flow's results against a counter shared with other downloads, and reports to
 * the owner once: success when the counter reaches zero, or failure on the first error.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DownloadProgressListener(
  private val remainingCount: Ref.IntRef,
  private val owner: RecordViewModel,
  private val targetFile: File,
  private val fileKey: String,
) : FlowCollector<ApiResult<File>> {
  override suspend fun emit(value: ApiResult<File>) {
    when (value) {
      is ApiResult.Loading -> {
        Logger5.verbose(LogCategory.Avatar, "Downloading: %d%%", value.percent)
      }
      is ApiResult.Success -> {
        Logger5.info(LogCategory.Avatar, "Downloaded at %s", value.data.absolutePath)
        remainingCount.element -= 1
        if (remainingCount.element == 0) owner.finishAvatarDownload(targetFile, fileKey, success = true)
      }
      is ApiResult.Failed -> {
        Logger5.error(LogCategory.Avatar, "Download error: $value for $fileKey")
        // Zeroing the counter makes later results skip both reports; for example, a later success
        // drops it to -1, which never equals 0.
        if (remainingCount.element > 0) {
          remainingCount.element = 0
          owner.finishAvatarDownload(targetFile, fileKey, success = false)
        }
      }
    }
  }
}
