/*
 * Logback server socket listener that wraps each accepted socket in a client of one of two types,
 * chosen by mode.
 */
package unnamed;

import ch.qos.logback.core.net.server.Client;
import ch.qos.logback.core.net.server.ServerSocketListener;

import java.net.ServerSocket;
import java.net.Socket;

public final class ProtocolServerSocketListener extends ServerSocketListener {
    public final byte mode;

    public ProtocolServerSocketListener(ServerSocket serverSocket, byte mode) {
        super(serverSocket);
        this.mode = mode;
    }

    @Override
    public final Client createClient(String str, Socket socket) {
        // Mode 0 yields a PlainClient and every other mode value yields a SocketClient, each built
        // from the same id string and socket.
        switch (mode) {
            case 0: {
                return new PlainClient(str, socket);
            }
            default: {
                return new SocketClient(str, socket);
            }
        }
    }
}
