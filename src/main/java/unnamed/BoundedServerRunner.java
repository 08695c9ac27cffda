/*
 * Logback concurrent server runner that gives each accepted client its own bounded queue, passes
 * it the runner's logging context, and always accepts it.
 */
package unnamed;

import ch.qos.logback.core.net.server.Client;
import ch.qos.logback.core.net.server.ConcurrentServerRunner;
import ch.qos.logback.core.net.server.ServerListener;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

public final class BoundedServerRunner extends ConcurrentServerRunner {
    public final int queueCapacity;

    public BoundedServerRunner(ServerListener serverListener, Executor executor, int i) {
        super(serverListener, executor);
        this.queueCapacity = i;
    }

    @Override
    public final boolean configureClient(Client client) {
        SocketClient socketClient = (SocketClient) client;
        socketClient.setContext(getContext());
        // ArrayBlockingQueue rejects a capacity below 1 with IllegalArgumentException, so
        // queueCapacity must be positive.
        socketClient.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        return true;
    }
}
