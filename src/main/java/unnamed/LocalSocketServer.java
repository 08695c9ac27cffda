/*
 * Relays a file to every client of a named Android local socket: the constructor binds the name
 * and registers the server, openStream opens the file, and run copies it chunk by chunk under the
 * client list's lock. Clients and the input stream are set from outside through the public fields,
 * and run reads inputStream again after each chunk.
 */
package unnamed;

import android.net.LocalServerSocket;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A local socket under socketName that relays one input stream to every connected client.
 * TaskThread kind 1 accepts the clients and, for the first one, opens the input and starts this
 * object's run() as the reader thread; run() copies the input to every client until it ends.
 */
public final class LocalSocketServer implements Runnable {
    /** Servers by socket name; TaskThread removes an entry when its server shuts down. */
    public static final HashMap registry = new HashMap();

    public final String socketName;
    public final String socketPath;
    public final LocalServerSocket serverSocket;
    /** The connected clients, as RemoteOutputWrapper; lock on the list itself. */
    public final ArrayList remoteOutputStreams = new ArrayList();
    public boolean firstStart = true;
    /**
     * Null stops run before its first read or after the current chunk.
     */
    public InputStream inputStream;

    public LocalSocketServer(String socketPath, String socketName) throws IOException {
        this.socketPath = socketPath;
        this.socketName = socketName;
        // Binding throws IOException when the name is in use, so a failed constructor never
        // registers.
        this.serverSocket = new LocalServerSocket(socketName);
        synchronized (registry) {
            registry.put(socketName, this);
        }
    }

    /** Opens the input that is relayed: the file socketName in the folder socketPath. */
    public static InputStream openStream(String socketPath, String socketName) throws IOException {
        return new FileInputStream(new File(socketPath, socketName));
    }

    /**
     * Copies the input to every client. A client whose write fails is dropped; the loop ends with
     * the input.
     */
    @Override
    public void run() {
        byte[] buffer = new byte[8192];
        try {
            InputStream input = this.inputStream;
            int read;
            // With an 8192-byte buffer, read blocks until at least one byte arrives, so the loop
            // ends only at end of stream (-1), on a null input or on a read error.
            while (input != null && (read = input.read(buffer)) > 0) {
                synchronized (remoteOutputStreams) {
                    // Walking backwards lets remove(i) skip no client: with clients 0, 1 and 2,
                    // dropping 2 leaves 0 and 1 still to visit.
                    for (int i = remoteOutputStreams.size() - 1; i >= 0; i--) {
                        RemoteOutputWrapper client = (RemoteOutputWrapper) remoteOutputStreams.get(i);
                        try {
                            OutputStream out = client.getOutputStream();
                            out.write(buffer, 0, read);
                            out.flush();
                        } catch (IOException e) {
                            remoteOutputStreams.remove(i);
                        }
                    }
                }
                input = this.inputStream;
            }
        } catch (IOException e) {
            // A read error ends relaying for every client; it is only printed, and run returns
            // normally.
            e.printStackTrace();
        }
    }
}
