/*
 * Lets several FileReadHandle readers share one RandomAccessFile, and defers closing it until this
 * handle is closed with no readers counted. The ReentrantLock guards closed and openCount, while
 * file calls run under this object's monitor. The two are taken in turn and never nested.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class SharedFileHandle implements Closeable {
    public final RandomAccessFile file;
    public boolean closed;
    public int openCount;
    public final ReentrantLock lock;

    public SharedFileHandle(RandomAccessFile file) {
        this.file = file;
        this.lock = new ReentrantLock();
    }

    /**
     * Fails with IllegalStateException after close. Otherwise it counts one more reader, and the
     * FileReadHandle starting at position is built after the lock is released.
     */
    public final FileReadHandle acquire(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            this.openCount += 1;
        } finally {
            lock.unlock();
        }

        return new FileReadHandle(this, position);
    }

    @Override
    public final void close() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // A second close returns at once, so closing is idempotent.
                if (this.closed) {
                    return;
                }

                this.closed = true;
                // the file stays open while handles are still in use
                if (this.openCount != 0) {
                    return;
                }

                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }

            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable thrown) {
            // An IOException from file.close reaches the caller unchecked, since close declares no
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }

        // The length is read under the monitor shared with close, so it cannot overlap file.close.
        synchronized (this) {
            long length = this.file.length();
            return length;
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
