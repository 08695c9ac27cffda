/*
 * Wraps a stream so that its first close releases one use of a pooled connection, and removes that
 * connection from the pool once no uses remain and removal is pending. For example, useCount 1
 * with removal pending drops to 0 and the entry is removed; useCount 2 drops to 1 and the entry
 * stays.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

public final class RefCountedStream extends DelegatingStream {
    public boolean closed;
    public final ResourcePool pool;
    public final PooledConnection connection;

    public RefCountedStream(DataStream delegate, ResourcePool pool, PooledConnection connection) {
        super(delegate);
        this.pool = pool;
        this.connection = connection;
    }

    @Override
    public final void close() throws IOException {
        // The delegate is closed on every call, repeated ones included; only the use-count
        // bookkeeping below is guarded by the flag.
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        ResourcePool pool = this.pool;
        PooledConnection connection = this.connection;
        // Locking on the pool makes the decrement and the removal check atomic with respect to
        // other code that locks the same pool.
        synchronized (pool) {
            int remaining = connection.useCount - 1;
            connection.useCount = remaining;
            // the last user removes an entry that was marked for removal
            if (remaining == 0 && connection.removalPending) {
                pool.removeEntry(connection);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
