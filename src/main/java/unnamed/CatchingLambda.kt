/*
 * Runs the wrapped block by kind: kind 0 returns its result, kind 1 casts it to a list and turns
 * SSLPeerUnverifiedException into an empty list, and any other kind discards the result and
 * returns Unit.
 */
package unnamed

import javax.net.ssl.SSLPeerUnverifiedException

class CatchingLambda(
    private val block: () -> Any?,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> block()
            1.toByte() -> {
                try {
                    block() as List<*>
                } catch (th: SSLPeerUnverifiedException) {
                    // An unverified peer yields no entries
                    emptyList<Nothing>()
                }
            }
            else -> {
                block()
                Unit
            }
        }
    }
}
