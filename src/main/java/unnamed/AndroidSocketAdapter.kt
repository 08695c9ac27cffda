/*
 * Configures TLS sockets through android.net.ssl.SSLSockets, and isSupported allows that only on
 * Dalvik at API level Q or later. configureProtocols enables session tickets and sets the ALPN
 * names. getSelectedProtocol reads back the negotiated name after the handshake.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = PlatformUtils.isDalvik() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun checkSupported(socket: SSLSocket) =
        SSLSockets.isSupportedSocket(socket)

    /**
     * An empty string means no protocol was negotiated, so it maps to null.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        socket.applicationProtocol?.takeIf { it != "" }

    @Throws(IOException::class)
    override fun configureProtocols(
        socket: SSLSocket,
        toHost: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SystemCompat.enableSslSessionTickets(socket)

            socket.sslParameters = socket.sslParameters.apply {
                // Enable ALPN.
                applicationProtocols = PlatformUtils.toProtocolNames(protocols).toTypedArray()
            }
        }
        catch (iae: IllegalArgumentException) {
            // Rethrown as IOException so callers deal with a single checked failure type.
            throw IOException("Android internal error", iae)
        }
    }
}
