package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

class Route(
    val address: Address,

    /** The exact proxy to use. Must not be null. */
    val proxy: Proxy,

    /** The IP address and port to connect to. Must not be null. */
    val socketAddress: InetSocketAddress
) {
    /**
     * Equality needs all three fields. toString prints only socketAddress, so two routes that
     * print the same can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Route &&
                other.address == address &&
                other.proxy == proxy &&
                other.socketAddress == socketAddress
    }

    override fun hashCode(): Int {
        // The hash is seeded with 17 and uses a multiplier of 31 over the same fields equals
        // compares.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return "Route{" + socketAddress + "}"
    }
}
