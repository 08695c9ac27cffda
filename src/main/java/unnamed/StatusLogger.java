/*
 * Holds one process-wide status logger, created in the static initializer, that records every
 * logged event in a queue capped by log4j2.status.entries (default 200). Events go to each
 * registered listener whose level accepts them. When there are no listeners, or log4j2.debug is
 * on, events go instead to an internal y9c logger built with System.err. maxLevel holds the
 * highest h() value among the default level and the registered listeners, and the enablement
 * checks compare against it while listeners exist. statusLock guards the entry queue, and the
 * write lock of listenersLock guards registering, removing and closing listeners.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class StatusLogger extends s9 {
    private static final long REVISION = 2;
    public static final String STATUS_ENTRIES_KEY = "log4j2.status.entries";
    public static final String STATUS_LEVEL_KEY = "log4j2.StatusLogger.level";
    public static final String STATUS_DATE_FORMAT_KEY = "log4j2.StatusLogger.DateFormat";
    private static final fqa PROPERTIES = new fqa("log4j2.StatusLogger.properties");
    private static final int MAX_STATUS_ENTRIES;
    private static final String DEFAULT_LEVEL;
    /**
     * Assigned last in the static block, because the constructor reads MAX_STATUS_ENTRIES and
     * DEFAULT_LEVEL.
     */
    private static final StatusLogger INSTANCE;

    private static final String UNKNOWN_CLASS_NAME = "?";

    /**
     * A copy-on-write list, so the loop in H5 iterates over a snapshot without holding
     * listenersLock.
     */
    private final Collection<qlc> listeners;

    private final ReadWriteLock listenersLock;

    private final y9c logger;

    private final Queue<plc> statusEntries;

    private final Lock statusLock;

    /**
     * An event level passes H1 only when its h() is at most this value. For example, maxLevel 400
     * rejects an event level whose h() is 500.
     */
    private int maxLevel;

    private StatusLogger(final String name, final mh8 messageFactory) {
        super(name, messageFactory);
        listeners = new CopyOnWriteArrayList<>();
        listenersLock = new ReentrantReadWriteLock();
        // BoundedQueue trims through StatusLogger.this.statusEntries, which is this same queue
        // once the assignment completes.
        statusEntries = new BoundedQueue<>(StatusLogger.MAX_STATUS_ENTRIES);
        statusLock = new ReentrantLock();

        final String dateFormat = PROPERTIES.r(STATUS_DATE_FORMAT_KEY, "");
        final boolean showDate = !apc.d(dateFormat);
        // Uses qv7.l when log4j2.debug is set and qv7.h otherwise. This is fixed at construction,
        // while isDebugEnabled is read again on every later call.
        final qv7 level = this.isDebugEnabled() ? qv7.l : qv7.h;

        logger = new y9c("StatusLogger", level, false, true, showDate, false, dateFormat, messageFactory, PROPERTIES, System.err);

        maxLevel = qv7.p(DEFAULT_LEVEL, qv7.i).h();
    }

    public static Queue getStatusEntries(StatusLogger statusLogger) {
        return statusLogger.statusEntries;
    }

    /**
     * Swallows only IOException. Runtime exceptions from close still propagate to the caller.
     */
    private static void closeQuietly(final Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
        }
    }

    public static StatusLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the first frame after a run of frames whose class is fqcn. For example, the stack
     * Thread, A, fqcn, fqcn, B gives B. It returns null when fqcn is null, when no such frame
     * exists, or when a frame named ? appears before any fqcn frame.
     */
    private StackTraceElement findCallerFrame(final String fqcn, final StackTraceElement[] elements) {
        if (fqcn == null) {
            return null;
        }
        boolean next = false;
        for (final StackTraceElement element : elements) {
            final String className = element.getClassName();
            if (next && !fqcn.equals(className)) {
                return element;
            }
            if (fqcn.equals(className)) {
                next = true;
            } else {
                if (UNKNOWN_CLASS_NAME.equals(className)) {
                    return null;
                }
            }
        }
        return null;
    }

    private boolean isDebugEnabled() {
        // Reads the flag through fqa.p() on every call, so a change to log4j2.debug takes effect
        // without a restart.
        return fqa.p().e("log4j2.debug", false, true);
    }

    @Override
    public boolean D0(final qv7 level, final ga8 marker, final String message,
                             final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6,
                             final Object p7, final Object p8, final Object p9) {
        // This overload and every other enablement overload in this class ignore the message and
        // its parameters and return H1(level, marker).
        return H1(level, marker);
    }

    @Override
    public boolean F5(final qv7 level, final ga8 marker, final String message, final Object p0,
                             final Object p1) {
        return H1(level, marker);
    }

    @Override
    public boolean H1(final qv7 level, final ga8 marker) {
        // Debug mode enables every level. With listeners, maxLevel alone decides. With none, the
        // internal logger decides.
        if (isDebugEnabled()) {
            return true;
        }
        if (this.listeners.size() > 0) {
            return this.maxLevel >= level.h();
        }
        return logger.H1(level, marker);
    }

    @Override
    public boolean J6(final qv7 level, final ga8 marker, final String message) {
        return H1(level, marker);
    }

    @Override
    public boolean x5(final qv7 level, final ga8 marker, final String message, final Throwable t) {
        return H1(level, marker);
    }

    @Override
    public boolean P3(final qv7 level, final ga8 marker, final String message, final Object p0,
                             final Object p1, final Object p2) {
        return H1(level, marker);
    }

    @Override
    public boolean S1(final qv7 level, final ga8 marker, final hh8 message,
                             final Throwable t) {
        return H1(level, marker);
    }

    @Override
    public boolean U1(final qv7 level, final ga8 marker, final CharSequence message,
                             final Throwable t) {
        return H1(level, marker);
    }

    @Override
    public boolean v4(final qv7 level, final ga8 marker, final Object message, final Throwable t) {
        return H1(level, marker);
    }

    @Override
    public boolean g0(final qv7 level, final ga8 marker, final String message,
                             final Object p0, final Object p1, final Object p2, final Object p3) {
        return H1(level, marker);
    }

    @Override
    public boolean b5(final qv7 level, final ga8 marker, final String message,
                             final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        return H1(level, marker);
    }

    @Override
    public boolean i0(final qv7 level, final ga8 marker, final String message,
                             final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        return H1(level, marker);
    }

    @Override
    public boolean l5(final qv7 level, final ga8 marker, final String message,
                             final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        return H1(level, marker);
    }

    @Override
    public boolean a0(final qv7 level, final ga8 marker, final String message,
                             final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6,
                             final Object p7) {
        return H1(level, marker);
    }

    @Override
    public boolean f6(final qv7 level, final ga8 marker, final String message,
                             final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6,
                             final Object p7, final Object p8) {
        return H1(level, marker);
    }

    @Override
    public boolean g1(final qv7 level, final ga8 marker, final String message, final Object... params) {
        return H1(level, marker);
    }

    @Override
    public boolean s3(final qv7 level, final ga8 marker, final String message, final Object p0) {
        return H1(level, marker);
    }

    @Override
    public void H5(final String fqcn, final qv7 level, final ga8 marker, final hh8 msg,
                           final Throwable t) {
        // The stack is captured only for a non-null fqcn, and the walk can also return null.
        final StackTraceElement element = fqcn != null ? findCallerFrame(fqcn, Thread.currentThread().getStackTrace()) : null;
        final plc event = new plc(element, level, msg, t, null);
        // Each event is queued, whatever its level and whether or not a listener gets it. Taking
        // the lock makes the add-and-trim step atomic against getStatusData and clear.
        statusLock.lock();
        try {
            statusEntries.add(event);
        } finally {
            statusLock.unlock();
        }
        // Listeners receive only events for which event.b().l(listener.K()) holds. In debug mode,
        // the internal logger is used even when listeners exist.
        if (!isDebugEnabled() && this.listeners.size() > 0) {
            for (final qlc listener : listeners) {
                if (event.b().l(listener.K())) {
                    listener.z(event);
                }
            }
        }
        else {
            logger.H5(fqcn, level, marker, msg, t);
        }
    }

    public Iterable<qlc> getListeners() {
        return listeners;
    }

    @Override
    public qv7 getLevel() {
        return logger.getLevel();
    }

    public List<plc> getStatusData() {
        statusLock.lock();
        try {
            // Returns a copy made under the lock, so later adds or trims do not change the
            // returned list.
            return new ArrayList<>(statusEntries);
        } finally {
            statusLock.unlock();
        }
    }

    public void registerListener(final qlc listener) {
        listenersLock.writeLock().lock();
        try {
            listeners.add(listener);
            qv7 lvl = listener.K();
            // Only raises maxLevel. removeListener is the only place that recomputes it downward.
            if (this.maxLevel < lvl.h()) {
                this.maxLevel = lvl.h();
            }
        } finally {
            listenersLock.writeLock().unlock();
        }
    }

    public void removeListener(final qlc listener) {
        // The listener is closed before it is removed, and outside the lock.
        closeQuietly(listener);
        listenersLock.writeLock().lock();
        try {
            listeners.remove(listener);
            // Recomputes from the default level. For example, if the default h() is 400 and the
            // remaining listeners have 500 and 600, maxLevel becomes 600.
            int max = qv7.p(DEFAULT_LEVEL, qv7.i).h();
            for (final qlc source : listeners) {
                final int level = source.K().h();
                if (max < level) {
                    max = level;
                }
            }
            this.maxLevel = max;
        } finally {
            listenersLock.writeLock().unlock();
        }
    }

    public void closeListeners() {
        listenersLock.writeLock().lock();
        try {
            for (final qlc listener : listeners) {
                closeQuietly(listener);
            }
        } finally {
            // Runs even when a close throws a runtime exception: the list is emptied, the lock is
            // released, and then the status entries are cleared.
            listeners.clear();
            listenersLock.writeLock().unlock();
            clear();
        }
    }

    public void setLevel(final qv7 level) {
        // Changes only the internal logger's level, which getLevel reports. maxLevel is left
        // unchanged.
        logger.R7(level);
    }

    public void raiseMaxLevel(qv7 level) {
        // Only increases maxLevel, and runs without listenersLock.
        if (level.h() > maxLevel) {
            this.maxLevel = level.h();
        }
    }

    public void clear() {
        statusLock.lock();
        try {
            statusEntries.clear();
        } finally {
            statusLock.unlock();
        }
    }

    static {
        // Runs after the PROPERTIES field initializer, which is declared earlier, so PROPERTIES is
        // ready here.
        MAX_STATUS_ENTRIES = StatusLogger.PROPERTIES.l("log4j2.status.entries", 200);
        DEFAULT_LEVEL = StatusLogger.PROPERTIES.q("log4j2.StatusLogger.level");
        INSTANCE = new StatusLogger(StatusLogger.class.getName(), gz9.c);
    }

    public class BoundedQueue<E> extends ConcurrentLinkedQueue<E> {
        private static final long QUEUE_REVISION = -3945953719763255337L;
        private final int capacity;

        public BoundedQueue(final int capacity) {
            this.capacity = capacity;
        }

        @Override
        public boolean add(final E object) {
            // Appends first, then removes from the head until the size is within capacity. With
            // capacity 200, the 201st add drops the oldest entry. With capacity 0, the new element
            // is removed at once and add returns false.
            super.add(object);
            while (StatusLogger.getStatusEntries(StatusLogger.this).size() > this.capacity) {
                StatusLogger.getStatusEntries(StatusLogger.this).poll();
            }
            return this.capacity > 0;
        }
    }

}
