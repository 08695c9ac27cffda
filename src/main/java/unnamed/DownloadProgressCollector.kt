/*
 * Turns one file's download results into progress callbacks and log lines. Percent updates store
 * the derived byte count in a shared counter, success reports 100 percent, and errors end
 * collection by throwing.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadProgressCollector(
    private val onProgress: (Int, Long, Long) -> Unit,
    private val file: File,
    private val name: String,
    private val downloaded: Ref.LongRef,
) : FlowCollector<ApiResult<Int>> {
    override suspend fun emit(value: ApiResult<Int>) {
        when (value) {
            is Success -> {
                onProgress(100, file.length(), file.length())
                Logger.info(AsrAssetManager.logCategory, "Download success: %s", name)
            }

            is ApiError -> {
                Logger.error(AsrAssetManager.logCategory, "Download Error: %s", name)
                // Throwing from emit stops the flow being collected.
                throw Exception(value.error.message())
            }

            is PercentProgress -> {
                // Bytes scale the file's current length by the percent, so 2000 bytes at 25 gives
                // 500.
                downloaded.element = file.length() * value.percent / 100
                onProgress(value.percent, downloaded.element, file.length())
                Logger.debug(AsrAssetManager.logCategory, "Download = %d%%", value.percent)
            }

            else -> {
                ErrorReporter.noWhenBranchMatched()
            }
        }
    }

}
