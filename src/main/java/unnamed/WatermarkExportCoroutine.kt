/*
 * Builds the watermark overlays for one export and runs it on a fresh job held by one of two
 * exporter owners. A variant of 0 treats owner as AvatarVideoExporter2, and any other value treats
 * it as TalkingPhotoExportManager. Each branch stores a new ExportJobHolder on the owner, then
 * adds the AI-created watermark at the given rectangle. A second, bottom-right watermark is added
 * when the owner's check returns true. The export result is logged and returned.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Size
import java.io.File

class WatermarkExportCoroutine(
    private val variant: Byte,
    private val owner: Any,
    private val context: Context,
    private val aiWatermarkX: Float,
    private val aiWatermarkY: Float,
    private val aiWatermarkWidth: Float,
    private val aiWatermarkHeight: Float,
    private val videoSize: Size,
    private val watermarkWidth: Float,
    private val marginRight: Float,
    private val watermarkHeight: Float,
    private val marginBottom: Float,
    private val sourceFile: File,
    private val intermediateFile: File,
    private val targetFile: File,
) {
    suspend operator fun invoke(): Boolean? {
        val watermarks: MutableList<Watermark>
        val shouldAddVlogWatermark: Boolean
        val activeJob: ExportJobHolder?
        if (variant == 0.toByte()) {
            // The cast throws ClassCastException if owner is not the type this variant expects.
            val exporter = owner as AvatarVideoExporter2
            exporter.activeJob = ExportJobHolder()
            watermarks = mutableListOf(
                Watermark(
                    BitmapFactory.decodeStream(context.assets.open("watermark_created_by_ai.png")),
                    aiWatermarkX,
                    aiWatermarkY,
                    aiWatermarkWidth,
                    aiWatermarkHeight
                )
            )
            // The owner's check decides the second watermark in both branches, and its result is
            // used as returned.
            shouldAddVlogWatermark = exporter.shouldRemoveWatermark()
            // activeJob is read back from the owner after assignment and is typed nullable; when
            // it is null, export is skipped and invoke returns null.
            activeJob = exporter.activeJob
        } else {
            val exporter = owner as TalkingPhotoExportManager
            exporter.job = ExportJobHolder()
            watermarks = mutableListOf(
                Watermark(
                    BitmapFactory.decodeStream(context.assets.open("watermark_created_by_ai.png")),
                    aiWatermarkX,
                    aiWatermarkY,
                    aiWatermarkWidth,
                    aiWatermarkHeight
                )
            )
            shouldAddVlogWatermark = exporter.shouldShowWatermark()
            activeJob = exporter.job
        }
        if (shouldAddVlogWatermark) {
            // Position is the frame size minus box size minus margin; with a 1080x1920 frame, a
            // 200x80 box and margins of 30 and 40, it lands at (850, 1800) and ends at (1050,
            // 1880).
            watermarks.add(
                Watermark(
                    BitmapFactory.decodeStream(context.assets.open("watermark.png")),
                    videoSize.getWidth() - watermarkWidth - marginRight,
                    videoSize.getHeight() - watermarkHeight - marginBottom,
                    watermarkWidth,
                    watermarkHeight
                )
            )
        }
        // Output goes to intermediateFile; targetFile is only used in the log line below.
        val exportResult =
            activeJob?.export(sourceFile, videoSize.getWidth(), videoSize.getHeight(), null, watermarks, intermediateFile)
        val targetVideoWithWatermarkFile = targetFile.getPath()
        // The log category follows the same variant split as the owner cast.
        Logger5.d(
            if (variant == 0.toByte()) ExportLog.logCategory else TalkingPhotoDefaults.defaultModel,
            "Watermark export result: " + exportResult + ", targetVideoWithWatermarkFile = " + targetVideoWithWatermarkFile
        )
        return exportResult
    }
}
