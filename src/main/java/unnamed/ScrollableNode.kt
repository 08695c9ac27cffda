/*
 * Fills the receiver handed to S with entries built from its scroll state, orientation and reverse
 * flag. initScrollAxis runs from init, so the lateinit scrollAxisRange is set before S reads it.
 */
package unnamed

class ScrollableNode(
    var layoutCallback: () -> Any?,
    var scrollState: vs7,
    var orientation: af9,
    var isReversed: Boolean,
) : cq8(), c1c {
    lateinit var scrollAxisRange: kwb

    var scrollForwardAction: ScrollToIndexAction? = null

    val scrollBackwardAction: ScrollToIndexAction = ScrollToIndexAction(this, 0)

    init {
        initScrollAxis()
    }

    override fun M0(): Boolean = false

    override fun S(receiver: o1c) {
        receiver.b(i1c.m, true)
        receiver.b(i1c.M, scrollBackwardAction)
        // A vertical orientation stores the range under i1c.v; any other orientation stores it
        // under i1c.u.
        if (orientation == af9.Vertical) {
            receiver.b(i1c.v, scrollAxisRange)
        } else {
            receiver.b(i1c.u, scrollAxisRange)
        }
        val forwardAction = scrollForwardAction
        if (forwardAction != null) {
            receiver.b(y0c.f, kf(null, forwardAction))
        }
        receiver.b(y0c.C, kf(null, k1c(0, ScrollAxisValue(this, 2))))
        receiver.b(i1c.f, scrollState.d())
    }

    /**
     * scrollForwardAction follows isReversed only as of the last call. Only reversed nodes get
     * one, and S skips y0c.f while it is null.
     */
    fun initScrollAxis() {
        scrollAxisRange = kwb(ScrollAxisValue(this, 0), ScrollAxisValue(this, 1))
        scrollForwardAction = if (isReversed) ScrollToIndexAction(this, 1) else null
    }
}
