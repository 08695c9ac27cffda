/*
 * On each run, passes conn together with the current value of conn.a to one of three static
 * Connection methods picked by mode: c for 0, d for 1, f for anything else. Every branch first
 * adds the other connection through Connection.e before that call.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.Connection;

public final class ConnectionRunnable implements Runnable {

    public final Connection connection;
    public final Connection otherConnection;
    public final byte mode;

    public ConnectionRunnable(Connection conn, Connection other, byte mode) {
        this.mode = mode;
        this.connection = conn;
        this.otherConnection = other;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Connection conn = this.connection;
        Connection other = this.otherConnection;
        switch (mode) {
            case 0:
                Connection.e.add(other);
                Connection.c(conn, conn.a.getValue());
                break;
            case 1:
                Connection.e.add(other);
                Connection.d(conn, conn.a.getValue());
                break;
            default:
                Connection.e.add(other);
                Connection.f(conn, conn.a.getValue());
                break;
        }
    }
}
