/*
 * Copies or re-encodes the video track of a source file into the session's muxer. setSession must
 * run first: it stores the session, applies any nonzero bitrate, frame rate and I-frame interval
 * overrides, and opens the source, after which a format must exist. selectTrack takes the first
 * video track and fills in the source and encode sizes on the session config. run either passes
 * samples straight to the muxer when video processing is disabled, or builds an encoder plus a
 * renderer that draws into the encoder's input surface, starts both and waits for them.
 */
package unnamed

import android.media.MediaFormat
import android.os.Build
import android.util.Size
import java.io.IOException
import java.util.concurrent.CountDownLatch

class VideoExportProcessor : BaseProcessor() {

    private lateinit var session: ExportParams
    private lateinit var renderer: VideoRenderer2
    private lateinit var encoder: VideoEncoder
    private var width = 0
    private var height = 0
    private var rotation = 0
    private var bitRate = 0
    private var frameRate = 0
    private var iFrameInterval = 0

    /**
     * This is the byte count of a 4:2:0 frame, e.g. 1920x1080 gives 3,110,400.
     */
    override fun getBufferSize(): Int = height * width * 3 / 2

    /**
     * Picks the first video track and derives size, bitrate and rotation from it,
     * then aligns the encode size to multiples of 8.
     */
    override fun selectTrack() {
        val trackCount = extractor.trackCount
        for (i in 0 until trackCount) {
            val trackFormat = extractor.getTrackFormat(i)
            // A track format with no MIME string throws here.
            if (!trackFormat.getString(MediaFormat.KEY_MIME)!!.startsWith("video")) {
                continue
            }
            this.format = trackFormat
            this.trackIndex = i
            this.width = trackFormat.getInteger(MediaFormat.KEY_WIDTH)
            // These feed the bitrate estimate below. For 1920x1080 the estimate is 10,575,360;
            // with bitRate 8,000,000 the result is 8,000,000. With bitRate still 0 the minimum is
            // 0, so the floor of 6,000,000 wins.
            this.height = trackFormat.getInteger(MediaFormat.KEY_HEIGHT)
            // Estimated bitrate, limited by the configured one but never below 6 Mbps.
            this.bitRate = maxOf(6000000, minOf((this.width * 0.17 * this.height * 30.0).toInt(), this.bitRate))
            if (trackFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                this.rotation = trackFormat.getInteger(MediaFormat.KEY_ROTATION)
            }
            // Only the first video track is used. If there is none, format and trackIndex keep
            // their old values and width and height stay 0.
            break
        }
        val config = this.session.config
        if (config.encodeSize == null) {
            var size = Size(this.width, this.height)
            // The size is put in display orientation, e.g. 1920x1080 at rotation 90 becomes
            // 1080x1920.
            if (this.rotation == 90 || this.rotation == -90 || this.rotation == 270) {
                size = Size(this.height, this.width)
            }
            // sourceSize is set only here. A config that already has encodeSize must carry its own
            // sourceSize, since setupEncoder dereferences it.
            config.sourceSize = size
            config.encodeSize = size
        }
        val encodeSize = config.encodeSize!!
        // Rounds down to multiples of 8, e.g. 722x404 becomes 720x400.
        config.encodeSize = Size(encodeSize.width / 8 * 8, encodeSize.height / 8 * 8)
    }

    /**
     * Builds the encoder from a trimmed copy of the track format, then configures a renderer that
     * targets the encoder's input surface. Without a surface it throws.
     */
    private fun setupEncoder() {
        val encoderConfig = EncoderConfig()
        encoderConfig.bitRate = this.bitRate
        encoderConfig.muxer = this.muxer
        encoderConfig.frameRate = this.frameRate
        val sourceFormat = this.format
        // Only frame rate, MIME, width and height are copied. Frame rate defaults to 1 and MIME to
        // video/avc.
        val trimmedFormat = MediaFormat()
        if (sourceFormat!!.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            trimmedFormat.setInteger(
                MediaFormat.KEY_FRAME_RATE,
                sourceFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
            )
        } else {
            trimmedFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 1)
        }
        if (sourceFormat.containsKey(MediaFormat.KEY_MIME)) {
            trimmedFormat.setString(
                MediaFormat.KEY_MIME,
                sourceFormat.getString(MediaFormat.KEY_MIME)
            )
        } else {
            trimmedFormat.setString(MediaFormat.KEY_MIME, "video/avc")
        }
        if (sourceFormat.containsKey(MediaFormat.KEY_WIDTH)) {
            trimmedFormat.setInteger(MediaFormat.KEY_WIDTH, sourceFormat.getInteger(MediaFormat.KEY_WIDTH))
        }
        if (sourceFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
            trimmedFormat.setInteger(MediaFormat.KEY_HEIGHT, sourceFormat.getInteger(MediaFormat.KEY_HEIGHT))
        }
        encoderConfig.format = trimmedFormat
        encoderConfig.listener = EncoderCallback(this)
        encoderConfig.size = this.session.config.encodeSize
        // trimmedFormat is the same object already given to encoderConfig, so these later changes
        // still take effect when the encoder is built below.
        if (!this.session.config.mimeType.isNullOrEmpty()) {
            trimmedFormat.setString(MediaFormat.KEY_MIME, this.session.config.mimeType)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            trimmedFormat.setInteger(MediaFormat.KEY_MAX_B_FRAMES, 1)
        }
        encoderConfig.codecs = this.session.config.codecEntries
        this.encoder = VideoEncoder(encoderConfig)
        val encodeSurface = this.encoder.getInputSurface()
        if (encodeSurface != null) {
            val rendererConfig = RenderConfig()
            rendererConfig.extractor = this.extractor
            rendererConfig.trackIndex = this.trackIndex
            rendererConfig.format = this.format
            rendererConfig.surface = encodeSurface
            rendererConfig.frameCount = this.iFrameInterval
            rendererConfig.hasAudio = this.session.hasAudio
            rendererConfig.outputSize = this.session.config.encodeSize
            rendererConfig.thumbnail = this.session.config.thumbnail
            rendererConfig.frameRate = this.session.config.frameRate
            rendererConfig.rotation = this.rotation
            rendererConfig.inputSize = this.session.config.sourceSize!!
            rendererConfig.tracks = this.session.config.tracks
            rendererConfig.isLooping = this.session.config.isLooping
            rendererConfig.isMuted = this.session.config.isMuted
            rendererConfig.metadata = this.session.config.metadata
            rendererConfig.range = this.session.config.range
            // Rounds to the nearest multiple of 16. A width of 1080 gives 67.5 + 0.5, so 68 * 16 =
            // 1088 and a scale of about 1.0074; 1920 stays 1920.
            val alignedWidth = ((this.session.config.sourceSize!!.width * 1.0f / 16.0f) + 0.5f).toInt() * 16
            val alignedHeight = ((this.session.config.sourceSize!!.height * 1.0f / 16.0f) + 0.5f).toInt() * 16
            val cachedName = CodecNames.getCachedName()
            val codecEntries = this.session.config.codecEntries
            // If codecEntries is null or no entry has the cached name, the 16-rounding scale is
            // used.
            val codecWithName = codecEntries?.firstOrNull { it.name == cachedName }
            if (codecWithName == null) {
                rendererConfig.scaleX = alignedWidth * 1.0f / this.session.config.sourceSize!!.width
                rendererConfig.scaleY = alignedHeight * 1.0f / this.session.config.sourceSize!!.height
            } else {
                val widthAlign: Int
                val heightAlign: Int
                // sourceSize was swapped for rotated tracks, so the codec alignments are swapped
                // for 90 and 270 as well.
                if (
                    this.rotation == 90 ||
                    this.rotation == 270
                ) {
                    heightAlign = codecWithName.widthAlign
                    widthAlign = codecWithName.heightAlign
                } else {
                    widthAlign = codecWithName.widthAlign
                    heightAlign = codecWithName.heightAlign
                }
                val sourceWidth = this.session.config.sourceSize!!.width
                var adjustedWidth = sourceWidth
                // Rounds up to the next multiple, e.g. 1080 with alignment 16 gives 1088; exact
                // multiples stay unchanged.
                if (sourceWidth % widthAlign > 0) {
                    adjustedWidth = (sourceWidth / widthAlign * widthAlign) + widthAlign
                }
                val sourceHeight = this.session.config.sourceSize!!.height
                var adjustedHeight = sourceHeight
                if (sourceHeight % heightAlign > 0) {
                    adjustedHeight = (sourceHeight / heightAlign * heightAlign) + heightAlign
                }
                // A margin of 0.0008 is added to each ratio, e.g. 1088/1080 becomes about 1.0082.
                rendererConfig.scaleX = ((adjustedWidth * 1.0f) / this.session.config.sourceSize!!.width) + 8.0E-4f
                rendererConfig.scaleY = ((adjustedHeight * 1.0f) / this.session.config.sourceSize!!.height) + 8.0E-4f
            }
            rendererConfig.frameCallbackSource = ProgressListener(this)
            rendererConfig.timestamps = this.session.config.codecEntries
            rendererConfig.frameProcessor = this.session.config.frameProcessor
            // The renderer receives the negated time offset as its duration.
            rendererConfig.durationUs = -this.timeOffset
            this.renderer = VideoRenderer2(rendererConfig)
            this.renderer.setFrameCallback(ProgressListener(this))
            return
        }
        ErrorThrowers.throwRuntime("Encode Surface is null")
    }

    @Throws(IOException::class)
    fun setSession(session: ExportParams) {
        this.session = session
        muxer = session.muxer
        // An override of 0 keeps the current value.
        this.bitRate = if (session.config.bitRateOverride != 0) session.config.bitRateOverride else this.bitRate
        this.frameRate = if (session.config.frameRateOverride != 0) session.config.frameRateOverride else this.frameRate
        this.iFrameInterval = if (session.config.iFrameIntervalOverride != 0) session.config.iFrameIntervalOverride else this.iFrameInterval
        openSource(session.path)
        // The format must be set once the source has been opened, otherwise an IOException is
        // thrown.
        if (this.format == null) {
            ErrorThrowers.throwIOException("Input Media Format is null")
        }
    }

    override fun run() {
        // Passthrough path: the original format is added as a track, the muxer is started, the
        // session latch is counted down, and samples are copied unchanged.
        if (!this.session.config.isVideoEnabled) {
            this.muxerTrackIndex = muxer.addTrack(this.format!!)
            muxer.start()
            (this.session.latch as CountDownLatch).countDown()
            copySamples()
        } else {
            try {
                setupEncoder()
                renderer.start()
                try {
                    // The renderer gets a one-second head start before the encoder starts.
                    Thread.sleep(1000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                encoder.start()
                try {
                    renderer.join()
                    // Once the renderer has finished, the encoder's retry count is lowered to 1
                    // before waiting on it.
                    encoder.setMaxRetryCount(1)
                    encoder.join()
                    releaseExtractor()
                } catch (e2: InterruptedException) {
                    e2.printStackTrace()
                }
                // This also runs after an interrupted join. If setupEncoder or a start call
                // throws, it is skipped, and the exception is only logged below.
                renderer.releaseResources()
            } catch (e3: Exception) {
                Logger5.error(LogTag.Codec, "MediaExportVideoProcessor error:$e3")
            }
        }
        Logger5.info(LogTag.Codec, "VideoProcessThread finished")
    }
}
