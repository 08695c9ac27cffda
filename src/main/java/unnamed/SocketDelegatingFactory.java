/*
 * Creates a SocketAdapter from the factory the first time a matching SSLSocket is seen, then
 * reuses that delegate for protocol lookup and socket configuration. While no delegate exists and
 * the socket does not match, configureSocket does nothing and getSelectedProtocol returns null.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketDelegatingFactory implements SocketAdapter {
    public SocketAdapter delegate;
    public final ParcelHelper socketAdapterFactory;

    public SocketDelegatingFactory(ParcelHelper socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter adapter = resolveDelegate(sslSocket);
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public final void configureSocket(SSLSocket sslSocket, String str, List list) throws IOException, NoSuchMethodException {
        SocketAdapter adapter = resolveDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureSocket(sslSocket, str, list);
        }
    }

    /**
     * Synchronized so that concurrent callers create the delegate only once; after it is set,
     * later sockets are no longer checked against the factory before the delegate is returned.
     */
    public final synchronized SocketAdapter resolveDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        if (delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = this.socketAdapterFactory.create(sslSocket);
        }
        return delegate;
    }

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally; whether a socket matches is decided per socket.
        return true;
    }
}
