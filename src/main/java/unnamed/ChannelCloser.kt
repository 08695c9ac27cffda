/*
 * Wraps a Buffer3 as a StreamProducer that fails once cancelled. cancelWith stores the first
 * cause, and getController and awaitStep rethrow the derived error before handing out or reading
 * from the channel.
 */
package unnamed

import java.io.IOException

class ChannelCloser(
    val channel: Buffer3
) : StreamProducer {

    @Volatile
    private var closed: ClosedToken? = null

    override fun cancelWith(e: Throwable) {
        val closed = closed
        if (closed != null) {
            return
        }
        // A later cancellation never replaces the first one, and the message falls back when e has
        // none.
        this.closed = ClosedToken(IOException(e.message ?: "Channel was cancelled", e))
    }

    override val error: Throwable?
        get() = closed?.toThrowable(CloseReason.DEFAULT)

    override fun getController(): Buffer3 {
        val error = this.error
        if (error != null) {
            throw error
        }

        return channel
    }

    override suspend fun awaitStep(min: Int): Boolean {
        val error = this.error
        if (error != null) {
            throw error
        }

        return channel.request(min)
    }

    override val isDone: Boolean get() = channel.exhausted()
}
