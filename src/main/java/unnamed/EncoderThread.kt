/*
 * Runs an EncodeResult's whole life on its own thread: start, drain loop, then release.
 */
package unnamed

import android.media.MediaCodec

/**
 * Runs one encoder of a screen recording: starts its codec, drains its output into the encoder's
 * listener until the end-of-stream buffer comes out, then releases the codec. A codec error ends
 * the thread; it is logged, and the codec is still released.
 */
class EncoderThread(val encoder: EncodeResult) : Thread() {
    override fun run() {
        try {
            encoder.startEncoder()
            // The loop reads the flags that encodeNextFrame left in the shared BufferInfo. Each
            // call waits up to 200 ms, so the thread keeps polling until the codec emits its
            // end-of-stream buffer.
            while (encoder.bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0) {
                encoder.encodeNextFrame()
            }
        } catch (e: Exception) {
            Logger5.error(EncodeResult.TAG, "EncoderThread error %s", e.toString())
        } finally {
            try {
                // release also runs after a failure, and its own RuntimeException is only logged.
                encoder.release()
            } catch (e: RuntimeException) {
                Logger5.error(EncodeResult.TAG, "EncoderThread release error %s", e.toString())
            }
        }
    }
}
