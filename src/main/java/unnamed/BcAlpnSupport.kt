/*
 * Adapts Bouncy Castle JSSE sockets for TLS. Support follows BcPlatformSupport, and the negotiated
 * ALPN protocol is read back from the socket. The offered protocol list is written through the
 * socket's parameters only when isAlpnSupported allows it.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BcAlpnSupport  : TlsSocketAdapter {
    companion object
    override fun isSupported(): Boolean = BcPlatformSupport.available

    override fun isAlpnSupported(socket: SSLSocket) = false

    override fun getApplicationProtocol2(socket: SSLSocket): String? {
        val socket2 = socket as BCSSLSocket
        val applicationProtocol = socket2.applicationProtocol
        // An empty negotiated protocol is reported the same as none, so callers only ever see null
        // or a real name.
        return if (applicationProtocol == null || applicationProtocol == "") {
            null
        } else {
            applicationProtocol
        }
    }

    override fun setApplicationProtocols(
        socket: SSLSocket,
        name: String,
        rsContext: List<*>
    ) {
        if (isAlpnSupported(socket)) {
            socket as BCSSLSocket
            val params: BCSSLParameters = socket.parameters
            params.applicationProtocols = (AlpnProtocols.protocolNames(rsContext).toTypedArray())
            socket.parameters = params
        }
    }
}
