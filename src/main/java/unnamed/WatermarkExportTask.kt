/*
 * Exports a video with overlaid watermarks through a DownloadVideoExporter and returns the result,
 * which is null when the exporter has no ExportJobHolder. It installs a fresh ExportJobHolder and
 * forwards that holder's non-null export states to the exporter on the exporter's scope. It then
 * builds the watermark list, runs the suspending export and stops the forwarding job.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Size
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WatermarkExportTask(
        private val exporter: DownloadVideoExporter,
        private val context: Context,
        private val aiWatermarkX: Float,
        private val aiWatermarkY: Float,
        private val aiWatermarkWidth: Float,
        private val aiWatermarkHeight: Float,
        private val videoSize: Size,
        private val watermarkWidth: Float,
        private val rightMargin: Float,
        private val watermarkHeight: Float,
        private val bottomMargin: Float,
        private val outputFile: File,
        private val timing: VideoMetadata,
        private val sourceVideoFile: File,
        private val targetVideoFile: File
) {
    suspend fun export(): Boolean? {
        // The new holder must be in place before collection starts, so that only this export's
        // states reach the exporter.
        exporter.exportJobHolder = ExportJobHolder()

        // Follows the export state in the exporter's scope until the export is done
        val job = exporter.exportJobHolder?.exportState
            ?.filterNotNull()
            ?.onEach { state -> exporter.onExportState(state) }
            ?.flowOn(Dispatchers.IO)
            ?.launchIn(exporter.scope)

        // The AI watermark is always added, at the position and size the caller supplies.
        val aiWatermark = context.assets.open("watermark_created_by_ai.png").use { i ->
            BitmapFactory.decodeStream(i)
        }
        val watermarks: MutableList<Watermark> = mutableListOf(
            Watermark(aiWatermark, aiWatermarkX, aiWatermarkY, aiWatermarkWidth, aiWatermarkHeight)
        )

        val needWatermark = exporter.needsWatermark()
        if (needWatermark) {
            val watermark = BitmapFactory.decodeStream(context.assets.open("watermark.png"))
            // This anchors the watermark to the bottom-right corner. For example, a width of 1080
            // with a watermark of 200 and a margin of 20 gives x = 860.
            val watermarkX = videoSize.width - watermarkWidth - rightMargin
            val watermarkY = videoSize.height - watermarkHeight - bottomMargin
            watermarks += Watermark(watermark, watermarkX, watermarkY, watermarkWidth, watermarkHeight)
        }

        // Suspends until the export returns. A null timestamp passes a null duration.
        val exportResult = exporter.exportJobHolder?.export(
                outputFile,
                videoSize.width,
                videoSize.height,
                timing.timestamp?.milliseconds,
                watermarks,
                sourceVideoFile
        )

        // Ends state forwarding once the export has returned, unless the collector has already
        // finished.
        if (job != null && !job.isCompleted) {
            job.cancel(null)
        }

        ExportLog.logger.debug("Watermark export result: $exportResult, targetVideoWithWatermarkFile = ${targetVideoFile.path}")

        return exportResult
    }
}
