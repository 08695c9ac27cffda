package unnamed

/**
 * Forwards [a], [b] and [e] to [delegate] and answers [c] and [d]
 * from states derived from the given [ScrollLimits].
 */
class ThrottledFlowWrapper(
    @JvmField val delegate: uxb,
    limits: ScrollLimits
) : uxb {

    @JvmField
    val flagOne: bn4<Boolean> = rec.b { limits.canScrollForward }

    @JvmField
    val flagTwo: bn4<Boolean> = rec.b { limits.canScrollBackward }

    override suspend fun a(priority: yu8, block: Function2<Any?, Any?, Any?>): Any? = delegate.a(priority, block)

    override fun b(): Boolean = delegate.b()

    /**
     * c answers with canScrollBackward and d with canScrollForward. Swapping the flags would
     * invert them.
     */
    override fun c(): Boolean = flagTwo.value

    override fun d(): Boolean = flagOne.value

    override fun e(delta: Float): Float = delegate.e(delta)
}
