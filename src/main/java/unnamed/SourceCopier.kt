/*
 * Holds a default ToggleFlag and three helpers. createDefault builds an ApiCall with no parent,
 * and runWith wraps a function in CallbackAdapter and subscribes it. copyTo drains a
 * StreamProducer into an OutputStream until the source reports done: it waits for data when the
 * buffer is empty, then writes the buffer segment by segment and returns the running byte total.
 */
package unnamed

import java.io.OutputStream

object SourceCopier {
    @JvmField
    val defaultOptions: ToggleFlag = ToggleFlag(false)

    fun createDefault(): ApiCall {
        val call = ApiCall(true)
        call.initParent(null)
        return call
    }

    fun runWith(target: Disposable2, owner: ObserverOwner? = null, function: Function1<*, *>): Unit {
        // With an owner the callback goes through subscribe, and otherwise through
        // subscribeForever.
        return if (owner != null) target.subscribe(owner, CallbackAdapter(7.toByte(), function)) else target.subscribeForever(CallbackAdapter(7.toByte(), function))
    }

    suspend fun copyTo(source: StreamProducer, output: OutputStream, limit: Long): Long? {
        if (limit < 0L) {
            Preconditions2.throwIllegalArgumentObject("Limit shouldn't be negative: " + limit)
            return null
        }
        var bytesCopied: Long = 0L
        while (true) {
            if (source.isDone()) break
            if (source.controller.exhausted()) source.awaitStep(1)
            // The size is counted before writing, so the total covers every byte that reaches the
            // buffer in each round.
            bytesCopied += source.controller.size
            val buffer = source.controller
            var remaining: Long = buffer.size
            IoChecks.checkOffsetAndCount(buffer.size, remaining)
            while (remaining > 0L) {
                if (buffer.exhausted()) {
                    Logger3.ioError("Buffer is empty")
                    return null
                }
                val segment: Object2 = buffer.head!!
                // Each write takes at most the unread part of the head segment; for example,
                // remaining 100 with pos 20 and limit 60 writes 40 bytes.
                val readSize: Int = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
                output.write(segment.data, segment.pos, readSize)
                remaining = remaining - readSize
                if (readSize != 0) {
                    if (!(readSize >= 0)) {
                        Logger3.stateError("Returned negative read bytes count")
                        return null
                    }
                    if (!(readSize <= segment.size())) {
                        Logger3.stateError("Returned too many bytes")
                        return null
                    }
                    // Skipping the written bytes moves the buffer on, so the next pass reads fresh
                    // data or the next head segment.
                    buffer.skip(readSize.toLong())
                }
            }
        }
        return bytesCopied
    }
}
