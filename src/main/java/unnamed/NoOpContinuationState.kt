/*
 * Producer stub that always reports closed with no cause, never grants control, and ignores close.
 */
package unnamed

public class NoOpContinuationState : StreamProducer {
    override val cause: Throwable? get() = null
    override val continuation: Buffer3 = Buffer3()

    override suspend fun awaitControl(capacity: Int): Boolean = false

    override fun close(cause: Throwable?) { }

    override val isClosed: Boolean get() = true
}
