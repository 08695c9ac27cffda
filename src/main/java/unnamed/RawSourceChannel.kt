/*
 * Exposes a ChannelSource as a readable stream. awaitContent fills the shared buffer by running
 * ChannelFillBlock in a context made of the caller's context plus this channel's own job and name.
 * Once closeCause is set, the channel counts as closed. A second cancel does nothing; the first
 * cancels the job, closes the source and records an IOException that wraps the cause.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * 原始流通道实现。
 *
 * 在自己的协程上下文中把 [ChannelSource] 的数据读入缓冲区。
 */
class RawSourceChannel(
    val source: ChannelSource,
    callerContext: CoroutineContext
) : StreamProducer {
    val buffer: Buffer3 = Buffer3()
    var closeCause: ClosedToken? = null
    val jobHandle: UnitSignalFuture
    val callerContext: CoroutineContext
    val channelContext: CoroutineContext

    init {
        this.callerContext = callerContext
        // The caller's ExceptionFilterContext element, which may be absent, is handed to the job
        // handle.
        val exceptionHandler = callerContext.get(ExceptionFilterContext)
        jobHandle = UnitSignalFuture(exceptionHandler)
        channelContext = callerContext + jobHandle + ContextName("RawSourceChannel")
    }

    override fun cancel(cause: Throwable) {
        if (closeCause != null) return
        val message = cause.message
        val cancellationException = CancellationUtils.newCancellationException(
            message ?: "Channel was cancelled",
            cause
        )
        jobHandle.cancel(cancellationException)
        source.close()
        closeCause = ClosedToken(IOException(cause.message ?: "Channel was cancelled", cause))
    }

    override fun closedCause(): Throwable? {
        val cause = closeCause
        return cause?.toThrowable(CloseReason)
    }

    override fun readBuffer(): Buffer3 = buffer

    override suspend fun awaitContent(count: Int): Boolean {
        // Once closed, it answers true at once without filling, so readers go on to drain what
        // remains.
        if (closeCause != null) return true

        CoroutineStarter.withContext(channelContext, ChannelFillBlock(this, count, null, 2.toByte()))
        // For example, count = 8 with 5 bytes buffered after the fill returns false.
        return buffer.size >= count
    }

    override fun isClosedForRead(): Boolean {
        // The channel stays readable until it is both closed and fully drained.
        return closeCause != null && buffer.exhausted()
    }
}
