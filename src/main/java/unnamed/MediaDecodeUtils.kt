/*
 * Checks whether a media file's tracks can be decoded on this device, and adds small helpers for
 * bounded stream reads and packed float sizes. precheckLocalFile opens the path in a
 * MediaExtractor and hands it to precheckTracks, which releases it on every return path.
 * precheckTracks tests each selected track's format against the device decoders through
 * canFormatBeDecoded, and the first unsupported track stops the scan. Results come back as
 * ProbeResult values, with logging at each stage. The size helpers share one packing: width as
 * float bits in the upper 32 bits, height in the lower 32.
 */
package unnamed

import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

object MediaDecodeUtils {
    @JvmField
    val DEFAULT_CONFIG: ComposableLambda2 = ComposableLambda2(
        38522741,
        ComposeSlotLambda2(27.toByte()),
        false
    )

    /** Opens a local file with MediaExtractor and prechecks its tracks. */
    @JvmStatic
    fun precheckLocalFile(flags: Int, path: String, scene: String?): ProbeResult {
        // When flag bit 2 is clear, only video tracks are checked; when bit 4 is set, scene is
        // replaced with "unspecified". For flags 6, audio is checked too and the scene is logged
        // as unspecified.
        val onlyVideo = (flags and 2) == 0
        val sceneInfo = if ((flags and 4) != 0) "unspecified" else scene
        Logger5.info(LogCategory.Codec, "decoder precheck start scene=%s source=local_file bytes=%d onlyVideo=%b",
            sceneInfo, File(path).length(), onlyVideo)
        val mediaExtractor = MediaExtractor()
        try {
            // An open failure releases the extractor here, because precheckTracks is never
            // reached. File.length reports 0 in the log for a missing file.
            mediaExtractor.setDataSource(path)
        } catch (exception: IOException) {
            mediaExtractor.release()
            Logger5.error(LogCategory.Codec, "decoder precheck open failed scene=%s exception=%s", sceneInfo, exception.javaClass.simpleName)
            return ProbeResult.FileNotSupported
        }
        return precheckTracks(mediaExtractor, onlyVideo, sceneInfo, "local_file")
    }

    /**
     * Get track format and precheck with the codecs on device.
     * Check if tracks match device codec capabilities.
     * @return NoError if all checks passed, else ProbeResult error enums.
     */
    @JvmStatic
    fun precheckTracks(mediaExtractor: MediaExtractor, onlyVideo: Boolean, sceneInfo: String?, source: String?): ProbeResult {
        val trackCount = mediaExtractor.trackCount
        Logger5.info(LogCategory.Codec, "decoder precheck tracks scene=%s source=%s trackCount=%d onlyVideo=%b",
            sceneInfo, source, trackCount, onlyVideo)
        // A file with no tracks at all yields InputVideoTrackError.
        if (trackCount == 0) {
            mediaExtractor.release()
            Logger5.warn(LogCategory.Codec, "decoder precheck failed scene=%s source=%s reason=no_tracks",
                sceneInfo, source)
            return ProbeResult.InputVideoTrackError
        }
        var checkedTracks = 0
        // Reflects only the most recently checked track. If no track passes the mime filter, it
        // stays false and the result is VideoDecoderNotSupported.
        var supported = false
        for (index in 0 until trackCount) {
            val mediaFormat = mediaExtractor.getTrackFormat(index)
            val mime = mediaFormat.getString("mime")
            // Other track types, and tracks with no mime, are skipped and not counted in
            // checkedTracks.
            if ((mime?.startsWith("video/") == true) || (!onlyVideo && mime?.startsWith("audio/") == true)) {
                checkedTracks++
                val originFormatString = mediaFormat.toString()
                val profile = if (mediaFormat.containsKey("profile")) mediaFormat.getInteger("profile") else null
                // For video/avc only, the probe format gets a level before testing: 512 when
                // profile is 1, and 32768 for any other or missing profile. The unmodified format
                // string is kept for the log.
                val level = if (mime != "video/avc") null
                    else if (profile == 1) 512
                    else 32768
                if (level != null) mediaFormat.setInteger("level", level)

                val decodeSupport = canFormatBeDecoded(mediaFormat) //check if decoder supports this format
                supported = decodeSupport.matchedCodecName != null
                val formatMime = mime ?: "null"
                val testedCodecs = decodeSupport.testedCodecNames
                if (supported) {
                    Logger5.info(LogCategory.Codec,
                        "decoder precheck track scene=%s source=%s index=%d mime=%s supported=%b matchedCodec=%s testedCodecs=%s sourceFormat=%s probeFormat=%s",
                        sceneInfo, source, index, formatMime, true, decodeSupport.matchedCodecName,
                        testedCodecs.joinToString(","), originFormatString, mediaFormat)
                } else {
                    Logger5.warn(LogCategory.Codec,
                        "decoder precheck track scene=%s source=%s index=%d mime=%s supported=%b matchedCodec=%s testedCodecs=%s sourceFormat=%s probeFormat=%s",
                        sceneInfo, source, index, formatMime, false, "none", testedCodecs.joinToString(","),
                        originFormatString, mediaFormat)
                }
                // Stops at the first unsupported track, so later tracks are neither tested nor
                // counted.
                if (!supported) break
            }
        }
        // Released on every path after the loop, so callers must not use the extractor once this
        // returns.
        mediaExtractor.release()
        Logger5.info(LogCategory.Codec,
            "decoder precheck complete scene=%s source=%s result=%s checkedTracks=%d totalTracks=%d",
            sceneInfo, source, if (supported) ProbeResult.NoError else ProbeResult.VideoDecoderNotSupported,
            checkedTracks, trackCount)

        return if (supported) ProbeResult.NoError else ProbeResult.VideoDecoderNotSupported
    }

    /**
     * Check if current track format is supported.
     * @param mediaFormat Target track format
     * @return DecoderSupport which contains matchedCodecName and testedCodecNames
     */
    private fun canFormatBeDecoded(mediaFormat: MediaFormat): DecoderSupport {
        // A format without a mime tests no codecs and reports no match.
        val mime = mediaFormat.getString("mime") ?: return DecoderSupport(null, emptyList())
        val testedCodecNames = mutableListOf<String>()
        for (mediaCodecInfo in MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos) {
            // Encoders are skipped. Each decoder is tested at most once, on the first of its
            // supported types that equals the mime.
            if (!mediaCodecInfo.isEncoder) {
                for (supportedMime in mediaCodecInfo.supportedTypes) {
                    if (supportedMime == mime) {
                        // Names are recorded before testing, so when a match is found,
                        // testedCodecNames ends with the matching decoder.
                        testedCodecNames += mediaCodecInfo.name
                        if (mediaCodecInfo.getCapabilitiesForType(mime).isFormatSupported(mediaFormat)) {
                            return DecoderSupport(mediaCodecInfo.name, testedCodecNames)
                        }
                        break
                    }
                }
            }
        }
        return DecoderSupport(null, testedCodecNames)
    }

    /** Read bytes from InputStream without exceeding the limit. */
    @JvmStatic
    fun InputStream.readBytesLimited(maxBytes: Int, name: String): ByteArray {
        // The stream is read to its end but not closed here; the caller keeps ownership.
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(8 * 1024)
        var totalBytes = 0
        while (true) {
            val bytesRead = read(buffer)
            if (bytesRead < 0) break
            totalBytes += bytesRead
            // The limit is checked before writing, so exactly maxBytes bytes are accepted and one
            // more throws. For maxBytes 10240 the message reads 10 KiB.
            if (totalBytes > maxBytes) throw IllegalArgumentException("$name exceeds the ${maxBytes / 1024} KiB limit.")
            output.write(buffer, 0, bytesRead)
        }
        return output.toByteArray()
    }

    /**
     * Upper 32 bits: width, lower 32 bits: height, both stored as float bits.
     * @param scale x for width, y for height.
     * @param size Target size Long.
     * @return Multiplied Long size.
     */
    @JvmStatic
    fun multiplySizeByScale(scale: Point2D, size: Long): Long {
        // Example: a size packing 100f and 50f with scale (2, 0.5) returns a packing of 200f and
        // 25f.
        val w = Float.fromBits((size ushr 32).toInt()).times(scale.x)
        val h = Float.fromBits((size and 0xFFFFFFFFL).toInt()).times(scale.y)
        // Height bits are masked to 32 bits so that the sign extension from toLong does not spill
        // into the width half.
        return w.toRawBits().toLong().shl(32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Upper 32 bits: width, lower 32 bits: height, both stored as float bits.
     * @param numerator Numerator Long.
     * @param denominator Denominator Long.
     * @return Divided Point2D scale.
     */
    @JvmStatic
    fun divideSizes(numerator: Long, denominator: Long): Point2D {
        // Each component is divided separately. A zero, negative or NaN denominator component
        // gives 0f instead of infinity; for example, numerator (200, 30) over (100, 0) gives (2,
        // 0).
        val y = Float.fromBits((denominator ushr 32).toInt())
        val f = Float.fromBits((denominator and 0xFFFFFFFFL).toInt())
        return Point2D(
            if (y > 0f) Float.fromBits((numerator ushr 32).toInt()).div(y) else 0f,
            if (f > 0f) Float.fromBits((numerator and 0xFFFFFFFFL).toInt()).div(f) else 0f
        )
    }
}
