/*
 * A socket adapter factory whose matchesSocket always returns false; createAdapter still builds a
 * new BcAlpnSupport whenever it is called.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapter implements ParcelHelper {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        boolean available = ProviderSupport.available;
        return false;
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sSLSocket) {
        return new BcAlpnSupport();
    }
}
