/*
 * Holds the state that the render, encoder and output threads of one recording share. start makes
 * the two encoder sinks meet on encoderLatch and then starts the muxer exactly once under this
 * object's lock. stop takes the pipeline down in a fixed order: it detaches the inputs first, then
 * sends end of stream, then joins the encoder threads, and finally finishes the muxer. In the
 * shown code the track fields are only read for logging.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaMuxer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One screen recording (ScreenRecordService): the render thread draws the projected screen into the
 * video encoder's input Surface, the shared AudioRecorder hands microphone frames to the audio
 * encoder (through [audioFrameListener], TaskThread kind 0), and two EncoderThreads drain the
 * encoders into [muxer]. The video output reaches the muxer through MultiTypeHolder kind 27 and the
 * audio output through TaggedWrapper kind 24; both register their track and then call [start].
 * Sample times are counted from [startTimeNanos].
 */
class MuxerHolder {
    companion object {
        @JvmField
        val logTag = LogCategory.ScreenRecord
    }

    /** Set once [stop] has run; a second stop does nothing. */
    @JvmField
    var stopped: AtomicBoolean? = null
    @JvmField
    var audioFrameListener: AudioFrameListener? = null
    @JvmField
    var muxer: MediaMuxer? = null
    /** Counted down once by each encoder when its track is added; the muxer starts when both are. */
    @JvmField
    var encoderLatch: CountDownLatch? = null
    @JvmField
    var startTimeNanos: Long = 0L
    @JvmField
    var videoEncoder: VideoEncoder? = null
    @JvmField
    var audioEncoder: AudioEncoder? = null
    @JvmField
    var renderThread: ScreenRecorderThread? = null
    @JvmField
    var videoThread: EncoderThread? = null
    @JvmField
    var audioThread: EncoderThread? = null
    /** The muxer's video track. */
    @JvmField
    var track: Int = -1
    @JvmField
    var audioTrack: Int = -1
    private var muxerStarted = false

    /**
     * Called by each encoder's output sink once its track is added. It waits until the other
     * encoder has added its track too, then the first caller starts the muxer; samples may be
     * written only after that.
     */
    fun start() {
        // With no latch there is no waiting, and the first caller starts the muxer at once.
        encoderLatch?.let {
            it.countDown()
            it.await()
        }
        synchronized(this) {
            // The flag shares this lock with stop, so stop sees whether start has run.
            if (!muxerStarted) {
                muxer?.start()
                muxerStarted = true
                Logger5.info(logTag, "muxer started video track %d audio track %d", track, audioTrack)
            }
        }
    }

    /**
     * Ends the recording: detaches from the microphone capture, stops the render thread, sends end
     * of stream into both encoders, waits for both encoder threads to drain them, then finishes the
     * file. An encoder that fails here throws, and the muxer is then left unfinished.
     */
    fun stop() {
        if (stopped?.getAndSet(true) == true) {
            return
        }
        Logger5.info(logTag, "stop record")
        val audioRecorder = AudioRecorderHolder.instance
        audioRecorder.listeners.remove(audioFrameListener)
        // Capture ends only when no other listener is left.
        audioRecorder.stop()

        renderThread?.let {
            // Joining after clearing running means no frame is drawn into the encoder Surface
            // after end of input is signalled below.
            it.running = false
            it.join()
        }
        // An encoder still waiting for the other one's track must not block the drain below.
        encoderLatch?.let {
            while (it.count > 0) {
                it.countDown()
            }
        }

        // The video encoder takes its input from a Surface, so end of stream is signalled on the
        // codec rather than through an input buffer.
        videoEncoder?.codec?.signalEndOfInputStream()
        audioEncoder?.let {
            val plane = it.dequeueInput()
            // Microseconds since recording began: for example, 2.5 s after startTimeNanos gives
            // 2_500_000_000 ns / 1000 = 2_500_000 µs.
            val presentationUs = (System.nanoTime() - startTimeNanos) / 1000L
            // An empty buffer flagged END_OF_STREAM tells the audio encoder that no more samples
            // follow.
            it.codec.queueInputBuffer(plane.index, 0, 0, presentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
        }
        // The joins wait until both threads have drained the remaining output into the muxer,
        // which must happen before it is stopped.
        videoThread?.join()
        audioThread?.join()

        muxer?.let {
            synchronized(this) {
                // MediaMuxer.stop throws IllegalStateException on a muxer that was never started,
                // so stop is called only after start has run.
                if (muxerStarted) {
                    it.stop()
                }
            }
            // release runs whether or not the muxer was started.
            it.release()
        }
        muxer = null
        Logger5.info(logTag, "record stopped")
    }
}
