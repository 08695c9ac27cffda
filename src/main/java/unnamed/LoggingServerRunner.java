/*
 * Runs a logback socket server that hands accepted clients to an executor and sets up each client
 * before it runs.
 */
package unnamed;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.core.net.server.Client;
import ch.qos.logback.core.net.server.ConcurrentServerRunner;
import ch.qos.logback.core.net.server.ServerListener;

import java.util.concurrent.Executor;

public final class LoggingServerRunner extends ConcurrentServerRunner {

    @Override
    public final boolean configureClient(Client client) {
        RemoteLogClient remoteClient = (RemoteLogClient) client;
        // Casts the client to RemoteLogClient and gives it this runner's logger context plus a
        // logger named after RemoteLogClient's package. Returning true accepts the client.
        remoteClient.logger = (remoteClient.loggerContext = (LoggerContext) getContext()).getLogger(RemoteLogClient.class.getPackage().getName());
        return true;
    }

    public LoggingServerRunner(ServerListener serverListener, Executor executor) {
        super(serverListener, executor);
    }
}
