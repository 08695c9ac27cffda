/*
 * Caches loggers per logger context in a map from context to a concurrent name-to-logger map.
 * getLogger fills it on demand through the abstract currentContext and createLogger. A fair
 * read-write lock guards creation of per-context maps and close, while lookups inside an existing
 * map take no lock. A context implementing n58 is handed this factory when its map is first
 * created, and a(context) drops that context's map.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LoggerFactory3<L> implements LoggerFactory2<L>, m58 {
    /**
     * Fair mode hands the lock to waiting threads roughly in arrival order.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock(true);
    protected final Map<LoggerContext2, ConcurrentMap<String, L>> loggersByContext = new ConcurrentHashMap();

    @Override
    public final void a(LoggerContext2 loggerContext2) {
        this.loggersByContext.remove(loggerContext2);
    }

    public abstract LoggerContext2 currentContext();

    @Override
    public final void close() {
        this.lock.writeLock().lock();
        try {
            this.loggersByContext.clear();
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public final LoggerContext2 getLoaderFor(Class<?> cls) {
        // Falls back to ResourceLocator.e() when cls is null or has a null class loader, as
        // classes from the bootstrap loader do.
        ClassLoader classLoader = cls != null ? cls.getClassLoader() : null;
        if (classLoader == null) {
            classLoader = ResourceLocator.e();
        }
        return LoggerFactory4.d(classLoader, false);
    }

    public final Set<LoggerContext2> getContexts() {
        // Returns a copy, so later changes to the cache do not show in the returned set.
        return new HashSet(this.loggersByContext.keySet());
    }

    @Override
    public final L getLogger(String str) {
        LoggerContext2 currentContext = currentContext();
        ConcurrentMap<String, L> loggerMap = getLoggerMap(currentContext);
        L l = loggerMap.get(str);
        if (l != null) {
            return l;
        }
        // Two threads may both create a logger for the same name. putIfAbsent keeps the first, the
        // other is discarded, and the map read returns the kept one.
        loggerMap.putIfAbsent(str, createLogger(str, currentContext));
        return loggerMap.get(str);
    }

    public final ConcurrentMap<String, L> getLoggerMap(LoggerContext2 loggerContext2) {
        ConcurrentMap<String, L> concurrentMap;
        this.lock.readLock().lock();
        try {
            concurrentMap = this.loggersByContext.get(loggerContext2);
        } finally {
            this.lock.readLock().unlock();
        }
        // Fast path under the read lock. On a miss, the map is checked again under the write lock,
        // so only one map is created per context.
        if (concurrentMap != null) {
            return concurrentMap;
        }
        ConcurrentMap<String, L> concurrentMap2;
        this.lock.writeLock().lock();
        try {
            concurrentMap2 = this.loggersByContext.get(loggerContext2);
            if (concurrentMap2 == null) {
                concurrentMap2 = new ConcurrentHashMap();
                this.loggersByContext.put(loggerContext2, concurrentMap2);
                // Registration happens only when the map is first created, so a context receives
                // this factory once per map.
                if (loggerContext2 instanceof n58) {
                    ((n58) loggerContext2).a(this);
                }
            }
        } finally {
            this.lock.writeLock().unlock();
        }
        return concurrentMap2;
    }

    public abstract L createLogger(String str, LoggerContext2 loggerContext2);
}
