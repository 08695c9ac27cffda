/*
 * A named task that handles a pushed stream by dropping its data. It skips byteCount bytes from
 * the source buffer, resets the stream with code 9, and removes the stream id from the
 * connection's pending pushes. Each run returns -1.
 */
package unnamed;

import java.io.IOException;

public final class SkipAndRemoveTask extends StreamTask {

    public final StreamConnection connection;
    public final int streamId;
    public final Buffer2 source;
    public final int byteCount;

    public SkipAndRemoveTask(String name, StreamConnection connection, int streamId, Buffer2 source, int byteCount, boolean ignored) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long runOnce() {
        try {
            ScriptDataHelper synchronizer = this.connection.pushObserver;
            Buffer2 buffer = this.source;
            int count = this.byteCount;
            // A null pushObserver throws NullPointerException, which the IOException handler does
            // not catch.
            synchronizer.getClass();
            // Discard the pushed data and reset the stream.
            buffer.skip((long) count);
            this.connection.writer.resetStream(this.streamId, 9);
            // If skip or the reset throws IOException, this removal is skipped and the exception
            // is dropped.
            synchronized (this.connection) {
                this.connection.pendingPushes.remove(this.streamId);
            }
        } catch (IOException e) {
        }
        return -1L;
    }
}
