/*
 * Wraps another transformer so that each Blender its intercept returns is put inside an
 * OffsetDelegate that carries the fixed delayMillis.
 */
package unnamed

/** 用 [delayMillis] 包装 [delegate] 的结果 */
class DelayedCallFactory(delegate: DefaultPainterTransformer, private val delayMillis: Long) :
    PainterTransformer {
    private val delegate: PainterTransformer = delegate

    override fun intercept(chain: CallbackPair): Blender {
        return delegate.intercept(chain).run {
            OffsetDelegate(this, delayMillis)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedCallFactory) {
            return false
        }
        // Equal only when both the delay and the wrapped delegate match, in line with hashCode
        // below.
        return other.delayMillis == delayMillis && other.delegate == delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode() * 31 + delayMillis.hashCode()
    }
}
