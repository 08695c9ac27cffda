/*
 * Buffers bytes bound for one FramedStream and sends them through the stream's connection in
 * amounts limited by its write window. f0 appends data and sends frames while at least 16384 bytes
 * are buffered. flush sends everything that is buffered. close sends the rest with the
 * end-of-stream flag. emitFrame does the window accounting and waiting under the stream's monitor,
 * then writes outside it. The closed flag is set and checked under that same monitor.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class WindowedSink implements yac {
    public final Buffer2 buffer;
    public final boolean finished;
    public boolean closed;
    public final FramedStream stream;

    public WindowedSink(FramedStream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.buffer = new Buffer2();
    }

    public final void emitFrame(boolean endStream) {
        long emitted;
        FramedStream s = this.stream;
        synchronized (s) {
            s.writeTimeout.enter();
            try {
                // The loop stops waiting once there is window space, the sink is finished or
                // closed, or errorCode is nonzero.
                while (s.bytesWritten >= s.writeLimit && !finished && !closed) {
                    int code;
                    synchronized (s) {
                        code = s.errorCode;
                    }
                    if (code == 0) {
                        try {
                            // wait releases the stream's monitor until it is notified, and the
                            // loop rechecks its condition after each wake.
                            s.wait();
                        } catch (InterruptedException iex) {
                            // Restores the interrupt flag before rethrowing as an undeclared
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw sneakyThrow(new InterruptedIOException());
                        }
                    } else {
                        break;
                    }
                }
            } finally {
                s.writeTimeout.exitAndCheck();
            }
            s.checkWritable();
            // For example, with writeLimit 65535, bytesWritten 60000 and 10000 bytes buffered,
            // 5535 bytes go out. bytesWritten then reaches 65535, and endStream turns false
            // because 4465 bytes remain.
            emitted = Math.min(s.writeLimit - s.bytesWritten, buffer.size);
            s.bytesWritten += emitted;
            endStream = endStream && emitted == buffer.size;
        }

        this.stream.writeTimeout.enter();
        try {
            // The data write runs outside the monitor, inside its own write-timeout section.
            this.stream.connection.writeData(this.stream.id, endStream, this.buffer, emitted);
        } finally {
            this.stream.writeTimeout.exitAndCheck();
        }
    }

    @Override
    public void close() {
        boolean dataEmpty;
        FramedStream s = this.stream;
        byte[] empty = AddressPatterns.emptyBytes;
        synchronized (s) {
            if (this.closed) {
                return;
            }
            FramedStream inner = this.stream;
            synchronized (inner) {
                // This variable is true when errorCode is 0. Only then does close write an empty
                // end-of-stream frame for an empty buffer.
                dataEmpty = inner.errorCode == 0;
            }
        }

        FramedStream current = this.stream;
        if (!current.sink.finished) {
            // The loop ends only once the buffer size reaches zero. Each emitFrame(true) keeps the
            // end flag only for a frame that takes the whole remainder.
            if (this.buffer.size > 0L) {
                while (true) {
                    if (this.buffer.size <= 0L) {
                        break;
                    }
                    this.emitFrame(true);
                }
            } else if (dataEmpty) {
                current.connection.writeData(current.id, true, null, 0L);
            }
        }

        synchronized (this.stream) {
            this.closed = true;
        }

        // The connection flush and cancelIfNecessary run after closed is set, outside the monitor.
        this.stream.connection.flush();
        this.stream.cancelIfNecessary();
    }

    @Override
    public void f0(Buffer2 source, long byteCount) {
        long emitCount;
        Buffer2 buf = source;
        long n = byteCount;
        buf.getClass();
        byte[] empty = AddressPatterns.emptyBytes;
        this.buffer.f0(buf, n);
        while (true) {
            emitCount = this.buffer.size;
            // Fewer than 16384 bytes are held back. For example, 20000 buffered bytes trigger
            // emitFrame, while 10000 wait for flush or close.
            if (emitCount < 16384L) {
                break;
            }
            this.emitFrame(false);
        }
    }

    @Override
    public void flush() {
        FramedStream s = this.stream;
        byte[] empty = AddressPatterns.emptyBytes;
        synchronized (s) {
            this.stream.checkWritable();
        }

        while (this.buffer.size > 0L) {
            this.emitFrame(false);
            // The connection is flushed after every frame, not once at the end.
            this.stream.connection.flush();
        }
    }

    @Override
    public syd timeout() {
        // This is the same timeout object that emitFrame enters around waiting and writing.
        return this.stream.writeTimeout;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
