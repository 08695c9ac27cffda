/*
 * Prepares a video in up to two stages and leaves the file to use in outputRef. When
 * metadata.timestamp exceeds 600000, the last video track and last audio track found are remuxed
 * into a fresh MP4 in the work directory using MediaExtractor and MediaMuxer. When
 * metadata.frameRate exceeds 30, the newest file is re-encoded by Transcoder as AVC at 30 fps. A
 * failed stage deletes its output, sets outputRef to null and returns, and when neither condition
 * holds outputRef keeps the caller's value.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SerializationException

/**
 * Both stages read and overwrite outputRef, so after invoke it holds the latest surviving output
 * or null.
 */
public class VideoProcessLambda(
    public val metadata: VideoMetadata,
    public val outputRef: Ref.ObjectRef<File?>,
    public val inputFile: File,
    public val options: AiRemovalViewModel
) {
    
    public suspend fun invoke() {
        val timestamp = metadata.timestamp
        val specialTypes = VideoTypeSets.SPECIAL_VIDEO_TYPES
        
        // A null timestamp skips the remux stage, and only values strictly above 600000 start it.
        if (timestamp != null && timestamp > 600000L) {
            val outputFile = File(ProjectFiles.workDir(), UUID.randomUUID().toString() + "-original.mp4")
            // The ref names the new path before any work starts, so the no-video branch can find
            // it and delete it.
            outputRef.element = outputFile
            
            val sourcePath = inputFile.getAbsolutePath()
            val outputPath = outputFile.getAbsolutePath()
            
            val extractor = MediaExtractor()
            // The finally block releases the extractor on every exit, including the early return
            // when there is no video track.
            try {
                extractor.setDataSource(sourcePath)
            
                var videoFormat: MediaFormat? = null
                var audioFormat: MediaFormat? = null
                var videoTrackIndex = -1
                var rotation = 0
                var audioTrackIndex = -1
            
                val trackCount = extractor.getTrackCount()
                // Each track is tested for both video and audio, and later matches overwrite
                // earlier ones, so the highest-indexed track of each kind is kept.
                for (i in 0 until trackCount) {
                    val mime = extractor.getTrackFormat(i).getString("mime")
                    if (mime != null && mime.contains("video")) {
                        val format = extractor.getTrackFormat(i)
                        videoFormat = format
                        // Rotation comes from the chosen video track, defaults to 0, and later
                        // reaches the muxer through setOrientationHint.
                        rotation = MediaMetadataHelper.getIntOrDefault(format, "rotation-degrees", 0)
                        videoTrackIndex = i
                    }
                
                    val mimeAudio = extractor.getTrackFormat(i).getString("mime")
                    if (mimeAudio != null && mimeAudio.contains("audio")) {
                        val format = extractor.getTrackFormat(i)
                        audioFormat = format
                    
                        val mime = format.getString("mime") ?: ""
                        // Only tracks whose mime starts with "audio/mp4a" get a built csd-0, and
                        // only when the existing buffer is missing or empty. The format is changed
                        // in place, and the same object is later passed to addTrack.
                        if (mime.startsWith("audio/mp4a")) {
                            val csd0 = format.getByteBuffer("csd-0")
                            if (csd0 == null || csd0.remaining() == 0) {
                                // Missing codec config: build a two-byte AAC AudioSpecificConfig
                                val sampleRate = MediaMetadataHelper.getIntOrDefault(format, "sample-rate", 44100)
                                val channelCount = MediaMetadataHelper.getIntOrDefault(format, "channel-count", 1)
                                val profile = MediaMetadataHelper.getIntOrDefault(format, "profile", 2)
                            
                                // Maps the sample rate to the AAC sampling-frequency index, and
                                // any rate not listed gets 15.
                                val samplingFrequencyIndex = when (sampleRate) {
                                    7350 -> 12
                                    8000 -> 11
                                    11025 -> 10
                                    12000 -> 9
                                    16000 -> 8
                                    22050 -> 7
                                    24000 -> 6
                                    32000 -> 5
                                    44100 -> 4
                                    48000 -> 3
                                    64000 -> 2
                                    88200 -> 1
                                    96000 -> 0
                                    else -> 15
                                }
                            
                                // Puts the profile in the top 5 bits of a 16-bit value, the
                                // frequency index in the next 4 and the channel count in the next
                                // 4. For example, profile 2 at 44100 Hz (index 4) with 1 channel
                                // gives 4096 + 512 + 8 = 4616, which becomes bytes 0x12 and 0x08.
                                val csdInt = (profile shl 11) or (samplingFrequencyIndex shl 7) or (channelCount shl 3)
                                val byte1 = ((csdInt shr 8) and 255).toByte()
                                val byte2 = (csdInt and 255).toByte()
                            
                                format.setByteBuffer("csd-0", ByteBuffer.wrap(byteArrayOf(byte1, byte2)))
                            }
                        }
                        audioTrackIndex = i
                    }
                }
            
                // With no video track there is nothing to remux, so the reserved output is
                // deleted, outputRef becomes null and the return also skips the frame-rate stage.
                if (videoTrackIndex == -1 || videoFormat == null) {
                    val existingOutput = outputRef.element
                    if (existingOutput != null && existingOutput.exists()) {
                        existingOutput.delete()
                    }
                    outputRef.element = null
                    return
                }
            
                val outputFileObj = File(outputPath)
                if (outputFileObj.exists()) {
                    outputFileObj.delete()
                }
            
                // Format 0 is MediaMuxer's MPEG-4 output, and any file already at the path was
                // removed just above.
                val muxer = MediaMuxer(outputPath, 0)
            
                // MediaMuxer needs every addTrack call and setOrientationHint before start(). The
                // value -1 marks that no audio track is muxed.
                val muxerAudioTrack = if (audioFormat != null) muxer.addTrack(audioFormat) else -1
                val muxerVideoTrack = muxer.addTrack(videoFormat)
            
                muxer.setOrientationHint(rotation)
                muxer.start()
            
                // All audio samples are copied before the video samples, each from its extractor
                // track index to the matching muxer track index.
                if (muxerAudioTrack >= 0) {
                    TrackCopier.copyTrackSamples(audioTrackIndex, muxerAudioTrack, extractor, muxer)
                }
            
                TrackCopier.copyTrackSamples(videoTrackIndex, muxerVideoTrack, extractor, muxer)
            
                // stop() finishes the MP4 before release(), and the extractor is released
                // separately in finally.
                muxer.stop()
                muxer.release()
            } finally {
                extractor.release()
            }
        }
        
        val frameRate = metadata.frameRate
        // This stage runs whether or not the remux stage ran, and a null rate or any rate of 30 or
        // less skips transcoding.
        if (frameRate != null && frameRate > 30) {
            // Chains the stages by using the remuxed file when one was made, otherwise the
            // original input.
            val inputSource = outputRef.element ?: inputFile
            val transcodedFile = File(ProjectFiles.workDir(), UUID.randomUUID().toString() + "-original.mp4")
            // Set before encoding so the failure branch below can delete a partial output.
            outputRef.element = transcodedFile
            
            val encodeConfig = EncodeConfig().apply {
                inputPath = inputSource.getAbsolutePath()
                outputPath = transcodedFile.getAbsolutePath()
                mimeType = "video/avc"
                hardwareEncode = true
                
                // The device list is decoded from the "softCodecDeviceList" setting. A
                // SerializationException or IllegalArgumentException is logged together with the
                // raw JSON and leaves softCodecDevices null, and encoding still goes ahead.
                val codecListJson = SettingsStore.get("softCodecDeviceList", "") as String
                val deviceList = try {
                    val jsonDecoder = JsonHolder.json
                    val serializer = CodecEntry.Companion.serializer()
                    jsonDecoder.decodeFromString(ConstantSerializer(serializer, 0), codecListJson)
                } catch (e: SerializationException) {
                    val generatedMsg = HashUtils.buildMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", codecListJson, " <<: ")
                    HashUtils.logSerializationFailure(generatedMsg, e, LogTag.Util)
                    null
                } catch (e: IllegalArgumentException) {
                    val generatedMsg = HashUtils.buildMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", codecListJson, " <<: ")
                    HashUtils.logArgumentFailure(generatedMsg, e, LogTag.Util)
                    null
                }
                
                softCodecDevices = deviceList
                // The output is capped at 30 fps, matching the threshold that starts this stage,
                // and uses hardware AVC encoding.
                this.frameRate = 30
            }
            
            val transcoder = Transcoder(1.0, 1.0, 1.0)
            transcoder.prepare(encodeConfig)
            // export reports success as a Boolean. On false the partial file is deleted and
            // outputRef is cleared.
            val success = transcoder.export(false)
            
            if (!success) {
                val existingOutput = outputRef.element
                if (existingOutput != null && existingOutput.exists()) {
                    existingOutput.delete()
                }
                outputRef.element = null
                return
            }
        }
    }
}
