package unnamed

/**
 * Reference object returning current system time.
 */
object CurrentTimeMillisRef : kotlin.jvm.functions.Function0<Long> {
    /**
     * Wall-clock milliseconds since the Unix epoch, so the value can jump when the system clock
     * changes.
     */
    override fun invoke(): Long = System.currentTimeMillis()
}
