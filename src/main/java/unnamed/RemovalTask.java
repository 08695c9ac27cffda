/*
 * Stream task that writes a stream reset for streamId on a PushConnection and then removes that id
 * from the connection's active pushes. The two constructors store the same fields and differ only
 * in the kind they record. runOnce performs the same steps for either kind and returns -1L. An
 * IOException from writing the reset is swallowed, and because the removal comes after the write
 * inside the try, it also skips the removal.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RemovalTask extends StreamTask {
    public final byte kind;
    public final PushConnection connection;
    public final int streamId;
    public final List entries;

    public RemovalTask(String taskName, PushConnection connection, int streamId, List entries) {
        super(taskName, true);
        // Kind 1 comes from this constructor and kind 0 from the one taking the extra boolean.
        this.kind = 1;
        this.connection = connection;
        this.streamId = streamId;
        this.entries = entries;
    }

    public RemovalTask(String taskName, PushConnection connection, int streamId, List entries, boolean ignore) {
        super(taskName, true);
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
        this.entries = entries;
    }

    @Override public final long runOnce() {
        switch (this.kind) {
            case 0: {
                PushConnection pushConnection = this.connection;
                // Dereferences listener only so that a connection without one throws
                // NullPointerException before anything is written.
                pushConnection.listener.getClass();
                try {
                    // keeps the IOException handler acceptable to the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    int id = this.streamId;
                    pushConnection.writer.resetStream(id, 9);
                    // Only the removal holds the connection's monitor; the reset write above runs
                    // outside it.
                    synchronized(pushConnection) {
                        pushConnection.activePushes.remove(id);
                    }
                }
                catch(IOException ignored) {
                }
                return -1L;
            }
            default: {
                PushConnection pushConnection = this.connection;
                pushConnection.listener.getClass();
                try {
                    // keeps the IOException handler acceptable to the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    int id = this.streamId;
                    pushConnection.writer.resetStream(id, 9);
                    synchronized(pushConnection) {
                        pushConnection.activePushes.remove(id);
                    }
                }
                catch(IOException ignored) {
                }
                return -1L;
            }
        }
    }
}
