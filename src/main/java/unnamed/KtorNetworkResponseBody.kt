/*
 * Wraps a StreamProducer as a closeable response body whose close passes the channel to
 * MiscUtils.cancelChannel, and equality and hashing use only the channel.
 */
package unnamed

class KtorNetworkResponseBody(val channel: StreamProducer) : AutoCloseable {

    override fun close() {
        MiscUtils.cancelChannel(channel)
    }

    override fun equals(other: Any?): Boolean {
        return (other is KtorNetworkResponseBody) && (channel == other.channel)
    }

    override fun hashCode(): Int {
        return channel.hashCode()
    }

    override fun toString(): String {
        return "KtorNetworkResponseBody(channel=" + channel + ")"
    }
}
