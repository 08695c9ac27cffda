/*
 * Thin wrapper over one accepted LocalSocket; both methods delegate straight to the socket and let
 * its IOException propagate.
 */
package unnamed;

import android.net.LocalSocket;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One client of a LocalSocketServer: the accepted socket, through whose output stream the server
 * relays its input.
 */
public final class RemoteOutputWrapper {
    public final LocalSocket socket;

    public RemoteOutputWrapper(LocalSocket socket) {
        this.socket = socket;
    }

    /**
     * Asks the socket again on every call, because no stream is cached here.
     */
    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    public void close() throws IOException {
        socket.close();
    }
}
