package unnamed

class ThrottledChannel(private val upstream: StreamProducer) : StreamProducer {
    private val buffer = Buffer3()
    private var totalConsumed: Long = 0
    private var carryOver: Long = 0

    override fun getController(): Buffer3 {
        syncCounters()
        return buffer
    }

    override suspend fun awaitStep(minBytes: Int): Boolean {
        syncCounters()
        if (buffer.getCount() >= minBytes) return true
        if (upstream.awaitStep(minBytes)) {
            syncCounters()
            return true
        }
        return false
    }

    /**
     * Bytes already moved into the local buffer keep the channel open after upstream finishes.
     */
    override fun isDone(): Boolean = buffer.isEmpty() && upstream.isDone()

    override fun getError(): Throwable? = upstream.getError()

    override fun cancelWith(e: Throwable?) {
        upstream.cancelWith(e)
    }

    // Adds the difference between the recorded total and the buffer's count to carryOver,
    // then records the buffer's count as the new total.
    private fun updateBookkeeping() {
        val c = buffer.getCount()
        // The left side reads the old total before also() overwrites it, so carryOver grows by
        // oldTotal - count. For example, total 100 and count 60 add 40 to carryOver, and the total
        // becomes 60.
        carryOver = totalConsumed - c + carryOver.also { totalConsumed = c }
    }

    private fun syncCounters() {
        updateBookkeeping()
        // Drain whatever the upstream has produced into the throttled buffer.
        val upIn = upstream.getController()
        val drained = upIn.drainTo(buffer)
        // Drained bytes raise the buffer count, so they are added here too. The next bookkeeping
        // then counts only bytes the reader took out.
        totalConsumed += drained
    }
}
