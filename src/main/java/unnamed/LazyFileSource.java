/*
 * Wraps a file path with guarded, lazily opened access. getSinkHandle and source throw
 * IllegalStateException("closed") once close has run. source opens the path through fileSystem
 * only on its first call, wraps it with DynamicSubtitleSettingsKt.wrapWriter and caches it, then
 * returns that same reader on later calls. close marks the object closed, then closes the cached
 * reader and the optional extra resource. Closed state and the cached reader are read and written
 * only while holding lock.
 */
package unnamed;

import kotlin.Unit;

public final class LazyFileSource implements SourceResource {
    public boolean closed;
    public PcmReader cachedSource;
    public final FileConstants path;
    public final CopyOptions fileSystem;
    public final String label;
    public final AutoCloseable resource;
    public final Object lock = new Object();

    public LazyFileSource(FileConstants path, CopyOptions fileSystem, String str, AutoCloseable autoCloseable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.label = str;
        this.resource = autoCloseable;
    }

    @Override
    public final FileConstants getSinkHandle() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return this.path;
    }

    @Override
    public final BufferedSource source() {
        PcmReader pcmReader;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            pcmReader = this.cachedSource;
            // Open, wrap and store happen under the lock, so two threads calling at once still
            // open the path only once.
            if (pcmReader == null) {
                pcmReader = DynamicSubtitleSettingsKt.wrapWriter(this.fileSystem.openSource(this.path));
                this.cachedSource = pcmReader;
            }
        }
        return pcmReader;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // closed is set before anything is closed, so later calls fail even when a close below
            // throws.
            this.closed = true;
            PcmReader pcmReader = this.cachedSource;
            if (pcmReader != null) {
                try {
                    pcmReader.close();
                } catch (RuntimeException e) {
                    // A RuntimeException from the reader propagates at once and the extra resource
                    // below is then not closed; checked exceptions are dropped.
                    throw e;
                } catch (Exception e2) {
                }
            }
            AutoCloseable autoCloseable = this.resource;
            if (autoCloseable != null) {
                try {
                    ObfuscationHelpers.closeQuietly(autoCloseable);
                } catch (RuntimeException e3) {
                    throw e3;
                } catch (Exception e4) {
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final CameraSizeSelector R() {
        return null;
    }

    @Override
    public final CopyOptions getFileSystem() {
        return this.fileSystem;
    }
}
