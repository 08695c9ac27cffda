/*
 * Runs one pass of one of four background jobs, chosen by kind: journal-cache upkeep, a ping on a
 * multiplexed connection, eviction of idle pooled connections, or an arbitrary Function0. runOnce
 * returns -1 from the cache, ping and Function0 jobs. The pool job returns a nanosecond delay, or
 * 0 after it evicts a connection or finds that one changed during the scan. Each job casts target
 * to its own type, so kind and target must be given as a matching pair.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanupTask3 extends StreamTask {
    /**
     * 0 selects the journal cache, 1 the ping, 2 the connection pool, and any other value runs
     * target as a Function0.
     */
    public final byte kind;
    public final Object target;

    /**
     * Both constructors differ only in argument order, and both pass true to StreamTask.
     */
    public CleanupTask3(String str, Object obj, byte b) {
        super(str, true);
        this.kind = b;
        this.target = obj;
    }

    public CleanupTask3(Object obj, String str, byte b) {
        super(str, true);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final long runOnce() {
        byte b = this.kind;
        if (b == 0) {
            JournalCache cache = (JournalCache) this.target;
            // Holding the cache's lock keeps trimming and journal rebuilding from interleaving
            // with other synchronized users of the cache.
            synchronized (cache) {
                // A cache that was never initialized or is already closed is left untouched.
                if (cache.initialized && !cache.closed) {
                    try {
                        // lets the catch compile although the call declares no IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.trimToSize();
                    } catch (IOException unused) {
                        // A failed trim is only flagged; the rebuild check below still runs.
                        cache.mostRecentTrimFailed = true;
                    }
                    try {
                        if (cache.journalRebuildRequired()) {
                            cache.rebuildJournal();
                            cache.redundantOpCount = 0;
                        }
                    } catch (IOException unused2) {
                        cache.mostRecentRebuildFailed = true;
                        // After a failed rebuild, journal writes are sent to a buffered sink over
                        // a DiscardingSink.
                        cache.journalWriter = new RealBufferedSink(new DiscardingSink());
                    }
                }
            }
            return -1L;
        }
        int inUseCount = 0;
        if (b == 1) {
            MultiplexedConnection multiplexedConnection = (MultiplexedConnection) this.target;
            multiplexedConnection.getClass();
            try {
                // lets the catch compile although the call declares no IOException
                if (false) {
                    throw (IOException) null;
                }
                multiplexedConnection.frameWriter.ping(2, 0, false);
            } catch (IOException e) {
                // An IOException from the ping is passed to failConnection together with two code
                // arguments of 2.
                multiplexedConnection.failConnection(2, 2, e);
            }
            return -1L;
        }
        if (b != 2) {
            ((Function0) this.target).invoke();
            return -1L;
        }
        IdleConnectionPool pool = (IdleConnectionPool) this.target;
        long nanoTime = System.nanoTime();
        int idleCount = 0;
        PooledConnection longestIdle = null;
        long longestIdleNs = Long.MIN_VALUE;
        // Each connection is examined under its own lock: those with allocations count as in use,
        // and of the rest the one idle longest is kept.
        for (PooledConnection pooledConnection : (ConcurrentLinkedQueue<PooledConnection>) pool.connections) {
            pooledConnection.getClass();
            synchronized (pooledConnection) {
                if (pool.pruneAndGetAllocationCount(pooledConnection, nanoTime) > 0) {
                    inUseCount++;
                } else {
                    idleCount++;
                    // For example, nanoTime 10000 and idleAtNs 4000 give an idle time of 6000.
                    long idleNs = nanoTime - pooledConnection.idleAtNs;
                    if (idleNs > longestIdleNs) {
                        longestIdle = pooledConnection;
                        longestIdleNs = idleNs;
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        long keepAliveNs = pool.keepAliveDurationNs;
        // Eviction waits while the longest idle time is below the keep-alive and no more than five
        // connections are idle. For example, a keep-alive of 300 s, a longest idle time of 100 s
        // and two idle connections give 200 s in nanoseconds.
        if (longestIdleNs < keepAliveNs && idleCount <= 5) {
            if (idleCount > 0) {
                return keepAliveNs - longestIdleNs;
            }
            if (inUseCount > 0) {
                // If only busy connections remain, the job waits one full keep-alive period.
                return keepAliveNs;
            }
            return -1L;
        }
        longestIdle.getClass();
        synchronized (longestIdle) {
            if (longestIdle.calls.isEmpty()) {
                // If idleAtNs moved since the scan, the connection was used again, so it is kept
                // and 0 is returned.
                if (longestIdle.idleAtNs + longestIdleNs != nanoTime) {
                    return 0L;
                }
                // The connection is closed to new exchanges before it leaves the pool, and both
                // happen while its lock is held.
                longestIdle.noNewExchanges = true;
                pool.connections.remove(longestIdle);
                PooledConnection evicted = longestIdle;
            } else {
                // A connection that gained calls after the scan is not evicted.
                return 0L;
            }
        }
        Socket socket = longestIdle.socket;
        socket.getClass();
        // The socket is closed after the lock is released.
        AddressPatterns.closeQuietly(socket);
        if (pool.connections.isEmpty()) {
            // Once the pool holds no connections, every pending task on its cleanup queue is
            // cancelled.
            pool.cleanupQueue.cancelAll();
        }
        return 0L;
    }
}
