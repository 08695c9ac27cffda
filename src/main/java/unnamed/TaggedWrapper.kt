/*
 * Implements four callback interfaces at once and answers each call by switching on kind, casting
 * target to the type that role needs. The encoder-sink methods branch on 23 versus everything
 * else, and onSuccess branches on 20 versus everything else. A kind outside those roles therefore
 * lands in an else branch and fails on the cast. The limiter keeps its Semaphore in target from
 * construction. retryWithBackoff takes a permit for each attempt and releases it before pausing,
 * so retries that are waiting hold no slot.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.OnSuccessListener
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * One class for several small callback roles: kind picks the role and target holds the object the
 * role works on. Calling a method whose cast does not match target throws ClassCastException.
 *
 * Kind 0: the HTTP client's default cookie jar, which keeps no cookies (target is null).
 * Kind 6: one drag event, handed along the drag-and-drop nodes; target is the DragEvent.
 * Kind 15: completes a future's completer (target) with the result of the future it listens to.
 * Kind 20: hands a task's success result to the function in target.
 * Kind 23: the audio encoder's output sink of an export; target is the AudioProcessor2.
 * Kind 24: the audio encoder's output sink of a screen recording; target is the MuxerHolder.
 * Kind 25: runs calls with at most maxConcurrent of them at a time (see [retryWithBackoff]).
 * Other kinds (1, 9, 17) only carry target to the code that reads it.
 */
class TaggedWrapper(val kind: Byte, var target: Any?) : EncoderOutputSink, CookieJar, FutureCallback<Any?>, OnSuccessListener<Any?> {

    /** A role that needs no target, such as the cookie jar of kind 0. */
    constructor(kind: Byte) : this(kind, null)

    /** Kind 25, a limiter: target holds the semaphore with maxConcurrent permits. */
    constructor(maxConcurrent: Int) : this(25, Semaphore(maxConcurrent))

    /**
     * Kind 24 registers the audio format as the muxer's audio track, then waits in
     * MuxerHolder.start until the muxer runs; with no muxer the format is dropped. Kind 23 added
     * its muxer track from the source format before encoding starts, so it ignores the change.
     */
    override fun onOutputFormatChanged(format: MediaFormat) {
        // Only 23 returns early; any other kind, not just 24, is handled as the screen-recording
        // sink.
        when (kind.toInt()) {
            23 -> return
            else -> {
                val holder = this.target as MuxerHolder
                val m = holder.muxer
                // With no muxer yet, the format is lost, and later buffers are dropped by the same
                // null check.
                if (m != null) {
                    // The track index is saved so that onOutputBuffer writes later buffers to the
                    // same track.
                    holder.audioTrack = m.addTrack(format)
                    holder.start()
                }
            }
        }
    }

    /**
     * Writes one encoded audio buffer. Kind 23 writes it to the export's muxer track with the
     * time the processor queued it with. Kind 24: its time is already counted from
     * holder.startTimeNanos, because the capture thread queues each frame with that time; without
     * a muxer the buffer is dropped.
     */
    override fun onOutputBuffer(buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        when (kind.toInt()) {
            23 -> {
                val processor = this.target as AudioProcessor2
                // Every buffer is written to muxerTrackIndex without a check, so that index must
                // be set before encoding starts.
                processor.muxer.writeSampleData(processor.muxerTrackIndex, buffer, bufferInfo)
            }
            else -> {
                val holder = this.target as MuxerHolder
                // The muxer is read once into a local, so the null check and the write use the
                // same value.
                val m = holder.muxer
                if (m != null) {
                    m.writeSampleData(holder.audioTrack, buffer, bufferInfo)
                }
            }
        }
    }

    /** Kind 0 keeps no cookies: nothing is stored. */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    }

    /** Kind 0 keeps no cookies: every request goes without. */
    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()

    /**
     * Kind 20 passes the task's result to the function in target. Kind 15 sets it on the
     * completer in target; if that throws, the completer fails with the error instead.
     */
    override fun onSuccess(result: Any?) {
        when (kind.toInt()) {
            // The unchecked cast needs target to be a one-argument function; its return value is
            // ignored.
            20 -> (target as (Any?) -> Any?).invoke(result)
            else -> {
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                try {
                    // If the completer rejects the value, the error is reported through the
                    // completer instead of escaping into the listener.
                    completer.set(result)
                } catch (t: Throwable) {
                    completer.setException(t)
                }
            }
        }
    }

    /** Kind 15: the listened-to future failed, so the completer in target fails with its error. */
    override fun onFailure(t: Throwable) {
        (target as CallbackToFutureAdapter.Completer<Any?>).setException(t)
    }

    /**
     * Kind 25: runs block once a permit is free, so at most maxConcurrent blocks run at a time. A
     * block that throws is run again after a pause that doubles each time (1 s, then 2 s); the
     * third failure is rethrown. Cancellation is never retried.
     */
    suspend fun <T> retryWithBackoff(block: suspend () -> T): T {
        // A kind other than 25 fails here on the cast, before any block runs.
        val semaphore = target as Semaphore
        // The first pause is 1000 ms and is doubled after each failure, so attempts 1, 2 and 3 are
        // separated by 1000 ms and then 2000 ms.
        var pauseMs = 1000L
        var attempt = 1
        while (true) {
            try {
                // withPermit releases the permit when block returns or throws, so the pause below
                // happens without holding a slot.
                return semaphore.withPermit { block() }
            } catch (e: CancellationException) {
                // This catch comes before the one for Exception, because CancellationException is
                // a subclass of Exception and would otherwise be retried.
                throw e
            } catch (e: Exception) {
                // attempt counts the runs made so far; after the third run, the error goes to the
                // caller unchanged.
                if (attempt >= 3) {
                    throw e
                }
            }
            delay(pauseMs)
            pauseMs *= 2
            attempt++
        }
    }
}
