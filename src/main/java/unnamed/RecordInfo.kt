package unnamed

/**
 * Settings of one screen recording: the video size (both multiples of 8), key-frame interval in
 * seconds, frame rate and bitrate, the audio bitrate, sample rate and channel count, the output
 * file and the screen density the virtual display is created with.
 */
data class RecordInfo(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val iFrameInterval: Int,
    @JvmField val frameRate: Int,
    @JvmField val videoBitrate: Int,
    @JvmField val audioBitrate: Int,
    @JvmField val sampleRate: Int,
    @JvmField val channelCount: Int,
    @JvmField val filePath: String,
    @JvmField val screenDensity: Int,
)
