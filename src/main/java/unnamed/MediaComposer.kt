/*
 * Concatenates the audio and video of several clips into one MP4, reading samples with
 * MediaExtractor and writing them with MediaMuxer. initParams must run first: one reference file
 * fixes both output track formats, the rotation and the sample buffer sizes. composeAndMux writes
 * all clips' audio, then all clips' video, into a temp file and renames it onto the output path
 * only if both passes succeed. The audio pass records each clip's end in timestamps and the video
 * pass consumes them, so both tracks start each clip at the same offset.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class MediaComposer {

    private val logTag = LogCategory.Mp4Extractor

    private lateinit var audioFormat: MediaFormat
    private lateinit var videoFormat: MediaFormat
    private lateinit var audioByteBuffer: ByteBuffer
    private lateinit var videoByteBuffer: ByteBuffer

    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var audioTrackIndex: Int = 0
    private var videoTrackIndex: Int = 0
    /**
     * Set by initParams and added after each audio clip, so the next clip starts one audio frame
     * after the previous clip's last sample.
     */
    private var audioSampleDurationUs: Long = 0

    // End offset of each clip, recorded by the audio pass and reused as the start offset by the video pass
    private val timestamps: ArrayList<Long> = arrayListOf()

    /**
     * Only a successful rename yields OK; every other path keeps ERROR and the temp file is
     * deleted in finally. Without a prior successful initParams the lateinit formats throw, which
     * is caught below as a mux failure.
     */
    suspend fun composeAndMux(outputFilePath: String, clipInfo: List<ClipInfo>): ComposeStatus {
        val tempFile = createTempFile(outputFilePath)
        var muxer: MediaMuxer? = null
        var status = ComposeStatus.ERROR

        try {
            muxer = MediaMuxer(tempFile.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // MediaMuxer accepts addTrack and setOrientationHint only before start.
            audioTrackIndex = muxer.addTrack(audioFormat)
            videoTrackIndex = muxer.addTrack(videoFormat)

            if (videoFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(videoFormat.getInteger(MediaFormat.KEY_ROTATION))
            }
            muxer.start()

            // Audio runs first because it fills timestamps for the video pass.
            if (!writeAudio(muxer, clipInfo)) {
                timestamps.clear()
                Logger5.warn(logTag, "MediaComposer compose audio failed: %s written: %d", outputFilePath, tempFile.length())
            } else {
                if (!writeVideo(muxer, clipInfo)) {
                    timestamps.clear()
                    Logger5.warn(logTag, "MediaComposer compose video failed: %s written: %d", outputFilePath, tempFile.length())
                } else {
                    // Nulling the muxer stops finally from releasing it again; after a successful
                    // rename the temp file no longer exists, so the cleanup there does nothing.
                    muxer.stop()
                    muxer.release(); muxer = null
                    status = renameFile(tempFile, outputFilePath)
                }
            }
        } catch (e: CancellationException) {
            Logger5.error(logTag, "MediaComposer cancelled: %s written: %d", outputFilePath, tempFile.length())
            // Rethrown so cancellation propagates; finally still removes the partial file.
            throw e
        } catch (e: Exception) {
            Logger5.warn(logTag, "MediaComposer mux failed: %s written: %d error: %s", outputFilePath, tempFile.length(), e.toString())
        } finally {
            runCatching { muxer?.release() }
            deleteFile(tempFile)
        }
        return status
    }

    private suspend fun writeAudio(muxer: MediaMuxer, clipInfo: List<ClipInfo>): Boolean {
        return composeTrack(muxer, clipInfo, audioTrackIndex, audioByteBuffer, TrackType.AUDIO)
    }

    private suspend fun writeVideo(muxer: MediaMuxer, clipInfo: List<ClipInfo>): Boolean {
        return composeTrack(muxer, clipInfo, videoTrackIndex, videoByteBuffer, TrackType.VIDEO)
    }

    private suspend fun composeTrack(muxer: MediaMuxer, clipInfo: List<ClipInfo>, trackIndex: Int, byteBuffer: ByteBuffer, type: TrackType): Boolean {
        val mime = type.mimeType
        var offsetTimeUs: Long = 0

        try {
            clipInfo.forEach { clip ->
                val mediaExtractor = MediaExtractor()
                try {
                    mediaExtractor.setDataSource(clip.path)
                    val trackCount = mediaExtractor.trackCount
                    var trackIdx = 0
                    // Picks the first track whose MIME type starts with the type's prefix; with no
                    // match, trackIdx stays 0 and track 0 is read.
                    for (i in 0 until trackCount) {
                        val trackFormat = mediaExtractor.getTrackFormat(i)
                        if (trackFormat.containsKey(MediaFormat.KEY_MIME) &&
                            trackFormat.getString(MediaFormat.KEY_MIME).startsWith(mime)
                        ) {
                            trackIdx = i
                            break
                        }
                    }
                    mediaExtractor.selectTrack(trackIdx)
                    // Starting from the first sample's time makes the first delta zero, so each
                    // clip begins exactly at the carried offset.
                    var presentationTimeUs = mediaExtractor.sampleTime

                    while (true) {
                        currentCoroutineContext().ensureActive()
                        val size = mediaExtractor.readSampleData(byteBuffer, 0)
                        // Stops at end of data or when a sample's source time passes
                        // clip.endTimeUs; there is no seek, so each clip is read from its first
                        // sample.
                        if (size > 0 && mediaExtractor.sampleTime <= clip.endTimeUs) {
                            // Adding only the gap rebases source times: samples at 1000 and 24219
                            // µs with offset 0 are written at 0 and 23219.
                            offsetTimeUs += mediaExtractor.sampleTime - presentationTimeUs
                            presentationTimeUs = mediaExtractor.sampleTime
                        } else {
                            break
                        }
                        val bufferInfo = MediaCodec.BufferInfo()
                        bufferInfo.presentationTimeUs = offsetTimeUs
                        bufferInfo.flags = mediaExtractor.sampleFlags
                        bufferInfo.size = size
                        bufferInfo.offset = 0
                        muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo)
                        if (!mediaExtractor.advance() || size < 0) {
                            break
                        }
                    }
                } finally {
                    mediaExtractor.release()
                }

                // At 44100 Hz the step is 23219 µs, so a clip whose last audio sample sits at
                // 5000000 ends at 5023219, which becomes the next clip's start in both tracks.
                if (type == TrackType.AUDIO) {
                    offsetTimeUs += audioSampleDurationUs
                    timestamps.add(offsetTimeUs)
                } else {
                    // Removes one entry per clip; if the audio pass recorded fewer, removeAt
                    // throws and the pass returns false.
                    offsetTimeUs = timestamps.removeAt(0)
                }

            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger5.warn(logTag, "MediaComposer composeMedia %s failed: %s", mime, e.toString())
            return false
        }

        // An empty END_OF_STREAM sample closes the track; a failure writing it is only logged.
        val endStreamBufferInfo = MediaCodec.BufferInfo().apply {
            offset = 0
            size = 0
            flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM
            presentationTimeUs = 0
        }

        try {
            muxer.writeSampleData(trackIndex, byteBuffer, endStreamBufferInfo)
        } catch (e: Throwable) {
            Logger5.error(logTag, "MediaComposer write %s EOS failed: %s", mime, e.toString())
        }
        return true
    }

    /**
     * Returns false if the file cannot be opened, has no tracks, or lacks audio or video; with
     * several tracks of one type the last one read wins. Clearing timestamps drops offsets from an
     * earlier composition.
     */
    fun initParams(path: String): Boolean {
        timestamps.clear()
        val mediaExtractor = MediaExtractor()
        return try {
            Logger5.debug(logTag, "MediaComposer init params file path: %s", path)
            mediaExtractor.setDataSource(path)
            if (mediaExtractor.trackCount < 1) return false
            var hasAudio = false
            var hasVideo = false
            for (i in 0 until mediaExtractor.trackCount) {
                val trackFormat = mediaExtractor.getTrackFormat(i)
                when {
                    trackFormat.hasMimeType("video") -> {
                        videoFormat = trackFormat
                        hasVideo = true
                        videoWidth = videoFormat.getInteger(MediaFormat.KEY_WIDTH)
                        videoHeight = videoFormat.getInteger(MediaFormat.KEY_HEIGHT)
                    }
                    trackFormat.hasMimeType("audio") -> {
                        audioFormat = trackFormat
                        hasAudio = true
                        if (trackFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                            // Duration of 1024 samples in microseconds
                            audioSampleDurationUs = (1.024E9 / audioFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)).toLong()
                        }
                    }
                }
            }
            if (!hasAudio || !hasVideo) return false
            mediaExtractor.release()
            val videoResolution = videoWidth * videoHeight
            // 1.5 bytes per pixel, the size of one uncompressed 4:2:0 frame: 1920 x 1080 gives
            // 3110400 bytes.
            videoByteBuffer = ByteBuffer.allocate(videoResolution * 3 / 2)
            audioByteBuffer = ByteBuffer.allocate(AUDIO_BUFFER_SIZE)
            true
        } catch (exception: IOException) {
            Logger5.warn(logTag, "MediaComposer initParams %s", exception.toString())
            false
        }
    }

    private fun createTempFile(outputFilePath: String): File {
        // Removes any leftover temp file from an earlier run and creates missing parent folders.
        val tempPath = ConversionUtils.concat(outputFilePath, ".tmp")
        val tempFile = File(tempPath)
        deleteFile(tempFile)
        tempFile.parentFile?.takeIf { !it.exists() }?.mkdirs()
        return tempFile
    }

    private fun deleteFile(tempFile: File) {
        if (tempFile.exists()) {
            if (!tempFile.delete()) {
                Logger5.error(logTag, "MediaComposer failed to delete %s", tempFile.absolutePath)
            }
        }
    }

    private fun renameFile(file: File, outputFilePath: String): ComposeStatus {
        val newName = File(outputFilePath)
        // Clears the destination first so an existing file does not block renameTo; on failure the
        // temp file is deleted by composeAndMux's finally.
        deleteFile(newName)
        if (!file.renameTo(newName)) {
            Logger5.warn(logTag, "MediaComposer rename failed: %s -> %s", file.absolutePath, outputFilePath)
            return ComposeStatus.ERROR
        }
        return ComposeStatus.OK
    }

    companion object {
        val settings = Dispatchers.IO

        private const val AUDIO_BUFFER_SIZE = 1048576

        @JvmStatic
        private fun MediaFormat.hasMimeType(value: String): Boolean {
            // Lowercases before the prefix test, so "Video/avc" counts as video; a missing or null
            // MIME gives false.
            if (this.containsKey(MediaFormat.KEY_MIME)) {
                val mime = this.getString(MediaFormat.KEY_MIME)
                if (mime != null && mime.lowercase().startsWith(value)) {
                    return true
                }
            }
            return false
        }
    }
}
