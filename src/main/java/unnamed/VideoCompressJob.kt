/*
 * Compresses a source video into the target file through the job's exporter. Encode dimensions are
 * rounded down to multiples of 8, and the bitrate comes from the source's resolution, frame rate
 * and a quality factor. A TimelineBitmapRenderer is attached as the listener and shares mutable
 * refs with this function. ExportFinished is posted once the file exists.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import android.util.Size
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

internal fun compressVideo(
    job: ExportJobHolder,
    sourceFile: File,
    targetFile: File,
    targetWidth: Int,
    targetHeight: Int,
    layers: List<ExportLayer>,
    totalDuration: Duration,
) {
    // These refs are handed to the renderer, so its state survives across callbacks.
    val cursor = Ref.IntRef()
    val cachedLayers = Ref.ObjectRef<List<ExportLayer>>()
    job.exporter = VideoExporter(1.0, 1.0, 1.0)
    val lastSubtitleFrame = Ref.LongRef().apply { element = -1L }

    val settings = AudioClipSettings().apply {
        inputPath = sourceFile.absolutePath
        outputPath = targetFile.absolutePath
        enabled = true
        // Rounds down to a multiple of 8, so 1083 becomes 1080, and the scale becomes 1083/1080.
        val cappedWidth = (targetWidth * 1.0 / 8).toInt() * 8
        val cappedHeight = (targetHeight * 1.0 / 8).toInt() * 8
        val scale = maxOf(targetWidth * 1.0 / cappedWidth, targetHeight * 1.0 / cappedHeight)
        encodeSize = Size(cappedWidth, cappedHeight)
        outputSize = Size(targetWidth, targetHeight)
        scaleFactor = scale.toFloat()
    }

    val sourceFilePath = sourceFile.absolutePath
    val sourceMetadata = VideoUtils.extractVideoMetadataFromPath(MediaMetadataRetriever(), sourceFilePath)
    // Bits per pixel per frame of the source video, when all its metadata is known.
    val bitsPerPixel = sourceMetadata?.let { metadata ->
        val durationMs = metadata.durationMs ?: return@let null
        val frameRate = metadata.frameRate ?: return@let null
        val width = metadata.width ?: return@let null
        val height = metadata.height ?: return@let null
        // Bits per second divided by pixels and frame rate: 10 MB over 10 s at 1920x1080 and 30
        // fps gives about 0.129.
        8L * metadata.fileSize / durationMs * 1000f / width / height / frameRate
    }
    // With 0.129, scaled is 0.161. A VBR-capable encoder boosts it to 0.804, which is clamped to
    // 0.5. With no such encoder the factor is 0.201.
    val resolutionScale = run {
        if (bitsPerPixel == null) return@run 0.25f
        val scaled = bitsPerPixel * 1.25f
        if (scaled > 0.2f) return@run clamp(scaled, 0.2f, 0.5f)
        // Low-bitrate sources get a larger factor when an AVC encoder supports VBR.
        for (info in MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos) {
            if (!info.isEncoder) continue
            for (type in info.supportedTypes) {
                if (!type.y("video/avc")) continue
                try {
                    if (!info.getCapabilitiesForType(type).encoderCapabilities
                            .isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)
                    ) {
                        continue
                    }
                } catch (e: IllegalArgumentException) {
                    // A type whose capabilities cannot be queried is logged and skipped.
                    AppLog.warn(LogTag.Codec, "Codec " + info.name + " doesn't support " + type)
                    continue
                }
                val boosted = scaled * 5.0f
                return@run if (boosted > 0.2f) clamp(boosted, 0.2f, 0.5f) else clamp(boosted, 0.09f, 0.2f)
            }
        }
        clamp(scaled * 1.25f, 0.2f, 0.5f)
    }

    val targetMetadata = VideoUtils.extractVideoMetadataFromPath(MediaMetadataRetriever(), sourceFilePath)
    val sourceHeight = targetMetadata?.height ?: 1920
    val frameRate = targetMetadata?.frameRate ?: 30
    // Unknown metadata falls back to 1080x1920 at 30 fps: 1080*1920*31*0.25 = 16,070,400.
    settings.bitrate = (targetMetadata?.width ?: 1080).toFloat().times(sourceHeight.toFloat())
        .times(frameRate + 1)
        .times(resolutionScale)
        .toInt()
    settings.listener = TimelineBitmapRenderer(job, layers, cursor, cachedLayers, targetWidth, targetHeight, lastSubtitleFrame, totalDuration)

    // Settings must be prepared before export starts.
    job.exporter.prepare(settings)
    job.exporter.export(false)

    // ExportFinished is posted only when the output file is present.
    if (targetFile.exists()) {
        job.events.post(ExportFinished(targetFile))
    }
}
