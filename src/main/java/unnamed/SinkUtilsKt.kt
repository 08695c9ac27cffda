/*
 * Helpers that close a Sink, write bytes to it, drain a Source into it and launch a producer
 * coroutine bound to a new channel. Writes fill the SinkChannel buffer first and then suspend on
 * emitAwait. Every helper casts the Sink to SinkChannel.
 */
package unnamed

import java.io.EOFException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun Sink.closeSink(error: Throwable?) {
    // A non-null error skips the flush and goes straight to closeWithError.
    if (error == null) {
        // Starts flushAndClose without waiting for it to finish
        val flushAndClose: suspend () -> Unit = this::flushAndClose
        try {
            val continuation = flushAndClose.createCoroutineUnintercepted(continuationContext).intercepted()
            resumeCancellable(Result.success(Unit), continuation)
            return
        } catch (e: Throwable) {
            // If starting the coroutine throws, the failure is reported and control falls through
            // to closeWithError with a null error.
            dispatcherFailure(continuationContext, e)
        }
    }
    (this as SinkChannel).closeWithError(error)
}

suspend fun Sink.writeBytes(data: ByteArray, count: Int) {
    (this as SinkChannel).buffer.putBytes(count, data)
    emitAwait()
}

suspend fun Sink.copyFrom(source: Source) {
    while (!source.isExhausted()) {
        val channel = this as SinkChannel
        val b = channel.buffer
        // Each pass moves exactly the bytes the source currently buffers, then emits, and repeats
        // until the source is exhausted.
        val batchSize = source.buffer().size
        if (batchSize < 0L) throw IllegalArgumentException("byteCount ($batchSize) < 0")
        var remaining = batchSize
        while (remaining > 0L) {
            val bytesRead = source.read(b, remaining)
            if (bytesRead == -1L) throw EOFException("Source exhausted before reading $batchSize bytes. Only ${batchSize - remaining} were read.")
            remaining -= bytesRead
        }
        emitAwait()
    }
}

fun WorkScope.createChannel(
    coroutineContext: CoroutineContext = EmptyCoroutineContext, function: Function2<Sink, Continuation<Unit>, Any?>
): BizDatabase {
    val channel = SinkChannel(false)
    val job = launchCoroutine(this, coroutineContext, TemplateLoadBlock(function, channel, null, 11), 2)
    // When the job completes, a TaggedCallback is invoked with the channel.
    job.invokeOnCompletion(TaggedCallback(0, channel))
    return BizDatabase(channel, job, 27)
}

val continuationContext = ContinuationCompletion()
