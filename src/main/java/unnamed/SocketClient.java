/*
 * Takes objects from a blocking queue and writes them to a connected socket as Java-serialized
 * objects, logging through the logback context. run loops until the thread is interrupted or a
 * write fails. It then closes the stream and the socket and logs the disconnect. The queue field
 * must be assigned before run starts, since run takes from it.
 */
package unnamed;

import ch.qos.logback.core.net.server.Client;
import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.util.CloseUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ArrayBlockingQueue;

public final class SocketClient extends ContextAwareBase implements Client {

    public ArrayBlockingQueue queue;
    public final String prefix;
    public final Socket socket;

    public SocketClient(String remoteClientInfo, Socket socket) {
        // This prefix starts every log line and is built from the remote client description.
        prefix = ConversionUtils.concat3("client ", remoteClientInfo, ": ");
        this.socket = socket;
    }

    public final ObjectOutputStream createOutputStream() throws IOException {
        if (socket == null) {
            return new ObjectOutputStream(null);
        } else {
            return new ObjectOutputStream(socket.getOutputStream());
        }
    }

    @Override
    public final void close() {
        if (socket == null) {
            return;
        }
        // closeQuietly swallows any error raised while closing.
        CloseUtil.closeQuietly(socket);
    }

    @Override
    public final void run() {
        addInfo(prefix + "connected");
        ObjectOutputStream oos = null;
        try {
            oos = createOutputStream();
            int counter = 0;
            // wait for the next serializable object in the queue and send it over the socket
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Serializable event = (Serializable) queue.take();
                    // Flushing after each writeObject sends every event immediately instead of
                    // leaving it buffered.
                    oos.writeObject(event);
                    oos.flush();

                    counter++;
                    // The counter restarts after every 70 writes. For example, the 70th object
                    // triggers a reset, and the 71st counts as 1.
                    if (counter >= 70) {
                        counter = 0;
                        // reset periodically so the stream drops its references to written objects
                        oos.reset();
                    }
                } catch (InterruptedException ex) {
                    // Restoring the interrupt flag makes the loop condition false, so the loop
                    // ends after an interrupt.
                    Thread.currentThread().interrupt();
                }
            }
        } catch (SocketException ex) {
            // Socket errors are logged at info level, while other I/O and runtime errors are
            // logged at error level.
            addInfo(prefix + ex);
        } catch (IOException ex) {
            addError(prefix + ex);
        } catch (RuntimeException ex) {
            addError(prefix + ex);
        } finally {
            // oos stays null if creating the stream failed, so only a stream that was opened gets
            // closed.
            if (oos != null) {
                CloseUtil.closeQuietly(oos);
            }
            close();
            addInfo(prefix + "connection closed");
        }
    }
}
