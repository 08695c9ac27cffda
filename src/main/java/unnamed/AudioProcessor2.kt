/*
 * Turns the first audio track of a source file into the audio track of a muxed export, either by
 * calling copySamples or by decoding to 16-bit little-endian PCM, editing it and re-encoding it.
 * prepare stores the ProcessingContext and opens the source. onSourceOpened picks the track,
 * settles sample rate, channel count and output format, and adds the track to the muxer. run waits
 * for context.encoderReady and then chooses copySamples or encodeAudio. encodeAudio decodes the
 * source and side tracks to temporary PCM files, cuts clips out with applyClipEffects, blends in
 * the noise-reduced PCM, applies gain, mixes in the mixers' tracks and feeds blocks to
 * AudioEncoder, with writtenBytes, timeOffset, sampleRate and context.channelCount tying PCM byte
 * positions to microsecond timestamps.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Pair
import android.util.Range
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * run() is the entry point, and prepare must be called before it because run, needsProcessing and
 * the encode path all read the lateinit context.
 */
class AudioProcessor2 : TrackCopyThread() {
    /**
     * Volatile so another thread can read the outcome run writes. It is false after an exception,
     * or after encodeAudio returned false because of a stop seen before encoding.
     */
    @Volatile
    var running: Boolean = true
    /**
     * Set by prepare; run checks isInitialized first, so an unprepared processor only releases its
     * resources and returns.
     */
    lateinit var context: ProcessingContext
    /**
     * A new encoder is created and started in each encodeAudio call and released at its end.
     */
    lateinit var encoder: AudioEncoder
    /**
     * Decoder for the main source track, built in prepare from tempo, pitch and rate; each exit
     * path of run releases it.
     */
    var mixer: Mp4AudioDecoder? = null
    /**
     * Only ever 0 or 1 after onSourceOpened, because the scan stops at the first audio track; 0
     * makes run return without processing.
     */
    var audioTrackCount = 0
    /**
     * Rate of the chosen track in Hz, 44100 when the format lacks it, replaced by the probed rate
     * when transcoding; every byte-to-time conversion divides by it.
     */
    var sampleRate = 0
    /**
     * title holds the noise-reduction mix path and ratio its blend weight, both set in prepare;
     * path is set to the decoded PCM file only when encodeAudio creates it.
     */
    val noiseSettings = MediaInfo2()
    /**
     * Bytes of source PCM already queued to the encoder: the read offset into the noise-reduced
     * PCM, the start of the mixers' byte range and the basis of each block timestamp.
     */
    var writtenBytes = 0L
    /**
     * Frames in half of 60 ms at sampleRate, e.g. 44100 Hz gives 2646 shr 1 = 1323; each fade
     * window spans twice this many frames.
     */
    var blockFrames = 1024
    /**
     * Zero, or the negative first presentation time of the decoded source; it is added to mixer
     * track offsets and clip starts.
     */
    var timeOffset = 0L
    /**
     * True unless the source is audio/mp4a with the AAC-LC profile; when true the output format is
     * rebuilt and timeOffset stays 0.
     */
    var needsTranscode = false

    override fun onSourceOpened() {
        // Takes the first track whose MIME type starts with audio; any later audio tracks are
        // ignored.
        for (i in 0 until extractor.trackCount) {
            val fmt = extractor.getTrackFormat(i)
            if (VideoUtils.getMimeType(fmt).startsWith("audio")) {
                audioTrackCount++
                format = fmt
                trackIndex = i
                sampleRate = VideoUtils.getIntOrMinusOne(fmt, MediaFormat.KEY_SAMPLE_RATE)
                if (sampleRate == -1) {
                    sampleRate = 44100
                    Logger5.warn(
                        AudioProcessor2.logCategory, "unable to get audio sample rate"
                    )
                }
                break
            }
        }
        if (audioTrackCount == 0) return

        val ctx = this.context
        // A missing channel count falls back to 1 instead of keeping -1, which would give negative
        // block sizes later.
        ctx.channelCount = VideoUtils.getIntOrMinusOne(format, MediaFormat.KEY_CHANNEL_COUNT)
        if (ctx.channelCount == -1) {
            Logger5.warn(
                AudioProcessor2.logCategory, "unable to get audio channels"
            )
            ctx.channelCount = 1
        }
        // The profile is read under the key "profile"; an absent one gives -1, which also counts
        // as needing a transcode.
        val profile = VideoUtils.getIntOrMinusOne(format, "profile")
        needsTranscode =
            !(VideoUtils.getMimeType(format).startsWith("audio/mp4a") && profile == MediaCodecInfo.CodecProfileLevel.AACObjectLC)

        // audio that is not AAC-LC gets a new output format built from the probed source format
        if (needsTranscode) {
            val sourcePath2 = ctx.settings.sourcePath
            val sourceFormat = format
            try {
                // The probe is reset to an unopened state with a fresh MediaExtractor and
                // MediaFormat and pointed at the source path before probe() is called.
                val probe = MediaInfoProbe()
                probe.trackIndex = -1
                probe.opened = false
                probe.path = sourcePath2
                probe.extractor = MediaExtractor()
                probe.format = MediaFormat()
                val probedFormat = probe.probe()
                val channelCount = probedFormat.getInteger("channel-count")
                val sampleRate = probedFormat.getInteger("sample-rate")
                // Bit rate is the source's, or 64000 when absent, capped at 64000: a 128000 source
                // yields 64000, while a 48000 one stays 48000.
                val bitRate =
                    Math.min(VideoUtils.getIntOrDefault(sourceFormat, "bitrate", 64000), 64000)
                sourceFormat.setInteger("channel-count", channelCount)
                sourceFormat.setInteger("sample-rate", sampleRate)
                sourceFormat.setInteger("bitrate", bitRate)
                format = AppStateHolder(sourceFormat).createAudioFormat()
                ctx.channelCount = channelCount
                this.sampleRate = sampleRate
            } catch (e: Exception) {
                // On any exception format stays the source track format object, and some of the
                // three keys may already have been overwritten on it.
                Logger5.warn(AudioProcessor2.logCategory, "unable to generator audio media format! $e")
            }
        }

        // The muxer track is added with whichever format was settled above, and muxerTrackIndex
        // keeps the index the muxer returned.
        muxerTrackIndex = ctx.muxer.addTrack(format)
        // channelCount is re-read from the source track here, so a probed channel count set above
        // does not survive this line.
        ctx.channelCount =
            extractor.getTrackFormat(trackIndex).getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        // Infix shr binds looser than * and /, so this is (sampleRate*60/1000) shr 1, e.g. 48000
        // gives 2880 and then 1440.
        blockFrames = sampleRate * 60 / 1000 shr 1
    }

    /**
     * Returns false only when a stop is seen before encoding begins; once the encode loop is
     * reached it returns true, even if the loop ended on a stop. Each step uses files or values
     * produced by the steps before it, so their order matters.
     */
    @Throws(IOException::class)
    fun encodeAudio(): Boolean {
        // The temporary source PCM lives in the export PCM directory and is deleted after the
        // encoder has been fed.
        val pcmName = "${FileNameGenerator.nextName()}.pcm"
        val pcmPath = VectorResourceUtils.getExportPcmDir() + pcmName

        // decode pcm from source audio track
        mixer!!.decodeFile(
            extractor, trackIndex, sampleRate, false, mixer!!.sourcePath, pcmPath
        )
        // Only a negative first presentation time is kept, and only without a transcode; it then
        // shifts mixer tracks and clips by the same amount.
        if (!this.needsTranscode) {
            val pts = mixer!!.firstPresentationTime
            if (pts < 0) this.timeOffset = pts
        }
        // Checked after each long decode so that a stop request skips the remaining work.
        if (stopped) return false

        // decode mixed audio tracks to temp pcm files
        context.primaryMixer.decodeAll(sampleRate, context.channelCount)
        // Both mixers decode at the source's rate and channel count, so their PCM lines up byte
        // for byte with the source blocks passed to mixInto below.
        context.secondaryMixer.decodeAll(sampleRate, context.channelCount)

        // process noise reduction (only if mix file path & ratio is available)
        noiseSettings.apply {
            val mixPath = this@apply.title
            // Same test as in the encode loop: a blank path or a ratio at or below 0.0001 skips
            // the decode and leaves path null, so no cuts or blending use it.
            if (mixPath != null && !mixPath.isBlank() && !(this@apply.ratio <= 0.0001)) {
                val mixDir = String.format(
                    "%s/%s", AppFolders.getCacheFolder(), "noiseReductionPcm"
                )
                val mixDirFile = File(mixDir)
                if (!mixDirFile.exists()) mixDirFile.mkdirs()
                val mixPcmPath = "$mixDir/preview_mix_noiseReduction.pcm"
                this@apply.path = mixPcmPath
                // A separate decoder, created with all-zero arguments and configured with the
                // output channel count, decodes the mix file at the source sample rate.
                val decoder = Mp4AudioDecoder(0.0, 0.0, 0.0)
                decoder.configure(0.0, 0.0, this@AudioProcessor2.context.channelCount)
                decoder.decode(mixPath, mixPcmPath, sampleRate, false, null)
                decoder.release()
            }
        }
        if (stopped) return false

        // add time offset of source audio
        for (track in context.primaryMixer.tracks) {
            // Each track offset is shifted by timeOffset, the same shift applyClipEffects adds to
            // clip starts.
            track.offset += timeOffset
        }
        for (track in context.secondaryMixer.tracks) {
            track.offset += timeOffset
        }

        // apply clip effects
        applyClipEffects(pcmPath)
        // The noise-reduced PCM gets the same cuts, so reading it at writtenBytes below stays
        // aligned with the cut source.
        noiseSettings.path?.let { applyClipEffects(it) }

        // Built on the output format settled in onSourceOpened and started before any input is
        // queued.
        encoder = AudioEncoder(format, TaggedWrapper(23.toByte(), this))
        encoder.start()

        // read pcm file and encode it
        val blockBytes = context.channelCount * 2048
        // Block size is 1024 frames of 16-bit samples, e.g. 2 channels * 2048 = 4096 bytes.
        val block = ByteArray(blockBytes)
        val reader = openReader(File(pcmPath))
        val buf = Buffer2()
        var bytes = 0L
        while (true) {
            // buffered read of up to blockBytes bytes
            val readLimit = blockBytes.toLong()
            IoUtil.checkOffsetAndCount(readLimit, 0L, readLimit)
            // Reads go through Buffer2, which is refilled 8192 bytes at a time; each pass takes at
            // most blockBytes, so a block can come up short at the end of a fill or of the file.
            val readCount = if (buf.size == 0L) {
                if (blockBytes == 0) {
                    0
                } else if (reader.read(buf, 8192L) == -1L) {
                    -1
                } else {
                    buf.read(block, 0, Math.min(readLimit, buf.size).toInt())
                }
            } else {
                buf.read(block, 0, Math.min(readLimit, buf.size).toInt())
            }
            bytes = readCount.toLong()
            when {
                // A read of 0 or -1, or a stop request, ends the loop; any bytes still in the
                // buffer are not encoded.
                !(bytes > 0 && !this.stopped) -> break
                else -> {
                    // The byte offset of this block in the noise-reduced PCM is the same as in the
                    // source, since both files went through the same cuts.
                    val readTime = this.writtenBytes
                    var queueCode: Int

                    // noise reduction mixing
                    val denoisePath = this.noiseSettings.path
                    val mixRatio = this.noiseSettings.ratio
                    if (denoisePath != null && !denoisePath.isBlank() && !(mixRatio <= 0.0001)) {
                        val denoiseBlock = ByteArray(blockBytes)
                        try {
                            val path = this.noiseSettings.path
                            if (path != null && !path.isBlank()) {
                                // The noise file is reopened for each block and positioned at the
                                // source block's byte offset.
                                val raf = RandomAccessFile(Objects.requireNonNull<String?>(path), "r")
                                raf.seek(readTime.coerceAtLeast(0L))
                                var denoiseRead = raf.read(denoiseBlock)
                                if (denoiseRead < 0) denoiseRead = 0
                                if (denoiseRead < blockBytes) Arrays.fill(
                                    denoiseBlock,
                                    denoiseRead,
                                    blockBytes - 1,
                                    0.toByte()
                                )
                                raf.close()
                            } else {
                                throw IOException("denoised pcm path is null")
                            }
                        } catch (e: IOException) {
                            // A read failure blends the block with silence instead of ending the
                            // export.
                            Arrays.fill(denoiseBlock, 0.toByte())
                        }

                        // Each little-endian 16-bit pair is blended linearly: with ratio 0.25,
                        // source 1000 and denoised 2000 give 750 + 500 = 1250. Results are clamped
                        // to the 16-bit range before being split back into two bytes.
                        val sampleCount = blockBytes / 2
                        for (d in 0 until sampleCount) {
                            val s1 = (block[d * 2].toInt() and 255 or (block[d * 2 + 1].toInt() shl 8)).toShort()
                            val s2 = (denoiseBlock[d * 2].toInt() and 255 or (denoiseBlock[d * 2 + 1].toInt() shl 8)).toShort()
                            var mixed = (s1 * (1.0f - mixRatio) + s2 * mixRatio).toInt()
                            if (mixed > 32767) mixed = 32767
                            if (mixed < -32768) mixed = -32768
                            block[d * 2] = (mixed and 255).toByte()
                            block[d * 2 + 1] = (mixed shr 8 and 255).toByte()
                        }
                    }

                    // Gain covers only the bytes actually read, and is applied after the noise
                    // blend and before the mixer tracks are added.
                    AudioMixExporter.applyGain(block, bytes.toInt(), context.settings.volume)

                    // Block start time in µs is bytes / 2 / sampleRate / channelCount: 176400
                    // bytes at 44100 Hz stereo give 2,000,000 before the divide by 2 channels, so
                    // 1,000,000 µs.
                    val pts = this.writtenBytes * 1000000.0 / 2.0 / sampleRate
                    val presentationTimeUs = (pts / context.channelCount).toLong()
                    // Both mixers add their tracks over the byte range [writtenBytes, writtenBytes
                    // + bytes); writtenBytes may only be advanced after these calls and after the
                    // timestamp above.
                    this.context.primaryMixer.mixInto(
                        this.writtenBytes, block, this.writtenBytes + bytes
                    )
                    this.context.secondaryMixer.mixInto(
                        this.writtenBytes, block, this.writtenBytes + bytes
                    )
                    this.writtenBytes += bytes
                    // retry with a new input buffer until the encoder accepts the block
                    do {
                        // A negative queue code repeats the whole step with a newly dequeued input
                        // buffer, and the loop has no retry limit.
                        val inputBuf = this@AudioProcessor2.encoder.dequeueInput()
                        inputBuf.buffer.put(block, 0, bytes.toInt())
                        queueCode =
                            this@AudioProcessor2.encoder.queueInput(bytes.toInt(), inputBuf.index, 0, presentationTimeUs)
                                .code
                    } while (queueCode < 0)
                }
            }
        }

        // After the last block, an input of size 0 at time 0 is queued.
        this.encoder.queueInput(0, 0, 0, 0L)
        reader.close()
        buf.close()
        // Deletes the temporary PCM of the source, both mixers and the noise decode once the
        // encoder has been fed.
        val tempPcm = File(pcmPath)
        tempPcm.delete()
        this.context.secondaryMixer.deleteDecodedFiles()
        this.context.primaryMixer.deleteDecodedFiles()
        val nsPath = this.noiseSettings.path
        if (nsPath != null) {
            val nsFile = File(nsPath)
            if (nsFile.exists()) nsFile.delete()
        }
        // Set to true on this path whatever ended the loop, and returned as the method's result.
        this.running = true
        this.encoder.release()
        return this.running
    }

    /**
     * Returns early when there is no audio track or prepare was never called. Otherwise it
     * re-encodes when needsProcessing is true and calls copySamples when it is false; an exception
     * sets running to false and is logged.
     */
    override fun run() {
        if (this.audioTrackCount == 0 || !this::context.isInitialized) {
            this.mixer?.release()
            releaseExtractor()
            Logger5.info(
                AudioProcessor2.logCategory,
                "AudioProcessThread finished  audio tracks ${this.audioTrackCount}"
            )
            return
        }
        try {
            Logger5.info(
                AudioProcessor2.logCategory, "waitForEncoderIsReady"
            )
            // Waits up to 8000 ms. The result of await is not checked, so after a timeout
            // processing goes on just as after a signal; only an interruption is logged.
            this.context.encoderReady.await(8000, TimeUnit.MILLISECONDS)
            Logger5.info(AudioProcessor2.logCategory, "EncoderIsReady")
        } catch (e: InterruptedException) {
            Logger5.error(AudioProcessor2.logCategory, "AudioProcessThread Exception", e)
        }
        // A stop request during the wait releases the mixer and returns without encoding.
        if (this.stopped) {
            this.mixer?.release()
            return
        }
        try {
            this.running = if (needsProcessing()) {
                encodeAudio()
            } else {
                copySamples()
                true
            }
        } catch (e: Exception) {
            this.running = false
            Logger5.error(AudioProcessor2.logCategory, "AudioProcessThread", e)
        }
        this.mixer?.release()
        releaseExtractor()
        Logger5.debug(AudioProcessor2.logCategory, "AudioProcessThread finished")
    }

    /**
     * Sets context and muxer before openSource because onSourceOpened reads context, its settings
     * and its muxer; writtenBytes is reset so that the timeline starts at byte 0.
     */
    @Throws(IOException::class)
    fun prepare(processingContext: ProcessingContext) {
        this.context = processingContext
        this.muxer = this.context.muxer
        this.writtenBytes = 0L
        // Only the mix path and the ratio are copied; noiseSettings.path stays unset until
        // encodeAudio decodes the mix.
        processingContext.settings.let { settings ->
            settings.mixInfo?.let { mi ->
                this.noiseSettings.title = mi.path
            }
            settings.noiseRatio?.let { nr ->
                this.noiseSettings.ratio = nr
            }
        }
        openSource(processingContext.settings.sourcePath)
        // The main decoder takes tempo, pitch and rate from the context and is used by encodeAudio
        // to decode the source track.
        this.mixer = Mp4AudioDecoder(
            processingContext.tempo, processingContext.pitch, processingContext.rate
        )
    }

    /**
     * Any side track, a mix path, a non-empty clip list or a volume other than exactly 1.0f
     * selects the decode-and-encode path; a null clip list counts as empty.
     */
    fun needsProcessing(): Boolean {
        val settings = this.context.settings
        val hasMix = settings.mixInfo?.path != null
        val hasClipRemoval = !(settings.clips?.isEmpty() ?: true)
        val modifiedVolume = this.context.settings.volume != 1.0f
        return this.context.primaryMixer.tracks.isNotEmpty() || this.context.secondaryMixer.tracks.isNotEmpty() || hasMix || hasClipRemoval || modifiedVolume
    }

    /**
     * Removes the clip time ranges from the PCM file at sourcePath. Kept bytes are written to a
     * temporary file, which is copied back over sourcePath, and then each join is faded; a null or
     * empty clip list returns at once.
     */
    @Throws(FileNotFoundException::class)
    fun applyClipEffects(sourcePath: String) {
        val clips = this.context.settings.clips
        if (clips == null || clips.isEmpty()) return

        val bufSize = this.context.channelCount * 2048
        val buffer = ByteArray(bufSize)

        val clipRanges = ArrayList<ClipRange>().apply {
            for (clip in clips) {
                // Clip times are in µs; adding timeOffset places each clip on the decoded PCM's
                // time scale.
                add(ClipRange(clip.start + this@AudioProcessor2.timeOffset, clip.duration, clip.path))
            }
        }
        // Byte positions in the cut output where removed audio met kept audio; each one becomes
        // the center of a fade.
        val deleteSections = ArrayList<Long>()
        val exportPcmDir = VectorResourceUtils.getExportPcmDir()
        val tmpPath = "$exportPcmDir${FileNameGenerator.nextName()}.pcm"

        val tmpSink = RealBufferedSink(openWriter(File(tmpPath)))
        val reader = openReader(File(sourcePath))
        val buf = Buffer2()
        var totalRead = 0L
        // Bytes written to the temporary file so far, so positions in the cut output rather than
        // in the source.
        var outputBytes = 0L
        var bytesRead = 0L
        while (true) {
            // buffered read of up to bufSize bytes
            val readLimit = bufSize.toLong()
            IoUtil.checkOffsetAndCount(readLimit, 0L, readLimit)
            val readCount = if (buf.size == 0L) {
                if (bufSize == 0) {
                    0
                } else if (reader.read(buf, 8192L) == -1L) {
                    -1
                } else {
                    buf.read(buffer, 0, Math.min(readLimit, buf.size).toInt())
                }
            } else {
                buf.read(buffer, 0, Math.min(readLimit, buf.size).toInt())
            }
            bytesRead = readCount.toLong()
            if (bytesRead <= 0 || this.stopped) break

            // Block start and end in µs from byte counts using integer math: at 44100 Hz stereo,
            // 4096 bytes gives 4096/2*1000000/2/44100 = 23219 µs.
            var preStartTime =
                totalRead / this.context.channelCount * 1000000 / 2 / this.sampleRate
            totalRead += bytesRead
            var endAfterTime =
                totalRead / this.context.channelCount * 1000000 / 2 / this.sampleRate
            val curTimeRange = Range(preStartTime, endAfterTime)
            // (-1, -1) marks a block to drop whole: its second value is not above 0, so nothing is
            // written.
            val clipped = Pair(-1L, -1L)
            var clipRange: Pair<Long, Long>? = null

            for (clipData in clipRanges) {
                val cStart = clipData.start
                val cEnd = clipData.end
                // Clips with zero or negative length are ignored.
                if (cStart >= cEnd) continue

                val clipRangePair = Range(cStart, cEnd)
                // Overlap test with inclusive ends on both ranges, so a clip ending exactly at a
                // block's start still counts as touching it.
                if (clipRangePair.contains(curTimeRange.lower) || clipRangePair.contains(curTimeRange.upper) || curTimeRange.contains(
                        clipRangePair.lower
                    ) || curTimeRange.contains(clipRangePair.upper)
                ) {
                    preStartTime = curTimeRange.lower
                    endAfterTime = curTimeRange.upper

                    // Both ends of the block fall inside [cStart, cEnd), so the whole block is
                    // dropped.
                    if (preStartTime >= cStart && preStartTime < cEnd && endAfterTime >= cStart && endAfterTime < cEnd) {
                        clipRange = clipped
                        break
                    }
                    if (curTimeRange.contains(cStart) || curTimeRange.contains(cEnd)) {
                        if (curTimeRange.upper <= cEnd) {
                            // The clip starts strictly inside this block and ends at or after the
                            // block's end, so only the bytes before cStart are kept.
                            if (cStart < curTimeRange.upper && cStart > curTimeRange.lower) {
                                val aheadTime = cStart - curTimeRange.lower
                                val aheadSamples =
                                    (aheadTime * this.context.channelCount * this.sampleRate / 1E06).toLong()
                                // µs become interleaved samples and then bytes, and shr/shl by
                                // channelCount clears the low channelCount bits; stereo 10000 µs
                                // at 44100 Hz gives 882 samples and 1764 bytes, still 1764 since
                                // it is a multiple of 4.
                                val aheadBytes = aheadSamples * 2 shr this.context.channelCount shl this.context.channelCount
                                val aheadRange = clampRange(0, aheadBytes, bytesRead)
                                clipRange = Pair(aheadRange[0], aheadRange[1])
                                break
                            }
                        } else {
                            // The clip ends inside this block, so the bytes from the clip end to
                            // the block end are kept, e.g. a 4096-byte block with behindBytes 1764
                            // keeps offset 1764, length 2332.
                            val behindTime = clipData.end - curTimeRange.lower
                            val behindSamples =
                                (behindTime * this.context.channelCount * this.sampleRate / 1E06).toLong()
                            val behindBytes = behindSamples * 2 shr this.context.channelCount shl this.context.channelCount
                            val behindRange = clampRange(
                                behindBytes,
                                bytesRead - behindBytes,
                                bytesRead,
                            )
                            clipRange = Pair(behindRange[0], behindRange[1])
                            break
                        }
                    } else {
                        // Any other overlap drops the whole block.
                        clipRange = clipped
                        break
                    }
                }
            }

            // No clip touches this block, so it is copied unchanged.
            if (clipRange == null) {
                tmpSink.writeRange(0, buffer, bytesRead.toInt())
                outputBytes += bytesRead
                continue
            }
            if (clipRange.second > 0) {
                val clampedRange =
                    clampRange(clipRange.first, clipRange.second, bytesRead)
                val skip = clampedRange[0].toInt()
                val count = clampedRange[1].toInt()
                if (count > 0) {
                    tmpSink.writeRange(skip, buffer, count)
                    // A kept head means the cut follows it, so the join is at the end of what was
                    // just written; a kept tail puts the join at its start.
                    if (skip == 0) {
                        deleteSections.add(outputBytes + count)
                    } else {
                        deleteSections.add(outputBytes)
                    }
                    outputBytes += count
                }
            }
        }

        reader.close()
        buf.close()
        tmpSink.flush()
        tmpSink.close()
        // The cut PCM replaces sourcePath by copying the temporary file over it, and the temporary
        // file is then deleted.
        val modifiedFile = File(sourcePath)
        val tmpFile = File(tmpPath)
        val tmpPcmReader = openReader(tmpFile)
        PcmReader(tmpPcmReader).use { reader2 ->
            RealBufferedSink(openWriter(modifiedFile)).use { sink ->
                sink.writeAllFrom(reader2)
            }
        }
        tmpFile.delete()

        // fade the audio around every cut position
        fun processFadingPCM(rangeStarts: List<Long>) {
            val channels = this.context.channelCount
            // The window is 2*blockFrames frames, e.g. 1323 at stereo gives 10584 bytes, about 60
            // ms at 44100 Hz, centered on the join.
            val fadingBytesLength = this.blockFrames * 2 * channels * 2
            val buf = ByteArray(fadingBytesLength)

            try {
                val frameSize = channels * 2
                RandomAccessFile(sourcePath, "rw").use { pcmFile ->
                    for (start in rangeStarts) {
                        val length = pcmFile.length()
                        // Joins at or past the file end get an empty section and are skipped.
                        // Otherwise the window starts half a window before the join, clipped at 0
                        // and at the file end, and is trimmed to whole frames; prevSamples counts
                        // frames lost before byte 0, e.g. join 2000, half 5292, stereo gives 823.
                        val section = if (start < length && fadingBytesLength > 0 && frameSize > 0) {
                            val period = fadingBytesLength.toLong()
                            val halfPeriod = period / 2
                            val startOffset = Math.max(0L, start - halfPeriod)
                            val bytesAvailable = Math.min(period, length - startOffset)
                            val alignedBytes = (bytesAvailable - bytesAvailable % frameSize).toInt()
                            val prevSamples = (Math.max(0L, halfPeriod - start) / frameSize).toInt()
                            FadeSection(startOffset, Math.max(0, alignedBytes), prevSamples)
                        } else {
                            FadeSection(Math.max(0L, length), 0, 0)
                        }
                        val sectionOffset = section.offset
                        val sectionLength = section.length
                        if (sectionLength == 0) continue

                        pcmFile.seek(sectionOffset)
                        val actualRead = pcmFile.read(buf, 0, sectionLength)
                        if (actualRead <= 0) continue

                        val readBytes = actualRead - (actualRead % frameSize)
                        if (readBytes == 0) continue

                        val period = this.blockFrames
                        val prevSamples = section.startFrame
                        for (sampleIndex in 0 until (readBytes / 2 / channels)) {
                            // Since cos(x+π) = -cos(x), the gain is (2cos(π·t/blockFrames)+1)/3: 1
                            // at the window edges, 1/3 at a quarter, and 0 wherever the result is
                            // negative, e.g. from frame 882 to 1764 when blockFrames is 1323.
                            val ratio =
                                (Math.cos((sampleIndex + prevSamples) * 1.0 / period * Math.PI + Math.PI) * -2.0 + 1.0) / 3.0
                            val scale = if (ratio >= 0) ratio.toFloat() else 0.0f
                            var ch = 0
                            val sampleBase = sampleIndex * channels
                            while (ch < channels) {
                                val bufPos = (sampleBase + ch) * 2
                                // Every channel of a frame gets the same scale; scale is at most
                                // 1, so the truncated product stays within 16 bits.
                                val sample =
                                    ((buf[bufPos].toInt() and 255 or (buf[bufPos + 1].toInt() shl 8)).toShort() * scale).toInt()
                                buf[bufPos] = sample.toByte()
                                buf[bufPos + 1] = (sample shr 8).toByte()
                                ++ch
                            }
                        }
                        // Faded frames overwrite the same bytes in place, and only whole frames
                        // that were read are written back.
                        pcmFile.seek(sectionOffset)
                        pcmFile.write(buf, 0, readBytes)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        processFadingPCM(deleteSections)
    }

    companion object {
        @JvmField
        val logCategory: LogCategory = LogCategory.Codec

        // clamps an offset/length pair into [0, total]
        @JvmStatic
        fun clampRange(offset: Long, length: Long, total: Long): LongArray {
            // A negative total counts as 0, and the length is cut so it never runs past total,
            // e.g. offset 5000, length 4000, total 4096 gives [4096, 0].
            val limit = Math.max(0L, total)
            val start = Math.max(0L, Math.min(offset, limit))
            return longArrayOf(start, Math.max(0L, Math.min(length, limit - start)))
        }
    }
}
