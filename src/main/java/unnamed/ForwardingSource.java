/*
 * Passes reads through to a delegate source and copies each chunk read into a second buffer, which
 * it closes or aborts at most once. The closed flag is the shared guard: read sets it at end of
 * stream before closing the buffer, or on an IOException before calling onError.abort(), and close
 * sets it when discarding the rest fails. close always ends by closing the delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingSource implements ByteSource2 {
    public final xo2 delegate;
    public final LegacyBarcodeScanner onError;
    public final vwa buffer;
    public boolean closed;

    public ForwardingSource(xo2 d, LegacyBarcodeScanner e, vwa s) {
        this.delegate = d;
        this.onError = e;
        this.buffer = s;
    }

    @Override
    public void close() throws IOException {
        // A source that is already closed skips the discard and goes straight to closing the
        // delegate.
        if (!this.closed) {
            byte[] emptyBytes = AddressPatterns.EMPTY_BYTES;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            unit.getClass();
            boolean discarded;
            try {
                // the callee throws IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // An IOException from the discard is treated the same as a false result and leads
                // to the abort below.
                discarded = AddressPatterns.discard(this, 100);
            } catch (IOException e) {
                discarded = false;
            }

            if (!discarded) {
                this.closed = true;
                this.onError.abort();
            }
        }
        this.delegate.close();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            long read;
            try {
                // the callee throws IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                read = this.delegate.read(sink, byteCount);
            } catch (IOException e) {
                if (!this.closed) {
                    this.closed = true;
                    this.onError.abort();
                }

                throw e;
            }

            if (read == -1L) {
                if (!this.closed) {
                    this.closed = true;
                    this.buffer.close();
                }

                return -1L;
            } else {
                // Only the bytes just appended are copied, starting at sink.size - read; a size of
                // 100 after reading 30 bytes gives offset 70 and length 30. buffer.a() is called
                // after every copy.
                sink.copyTo(this.buffer.b, sink.size - read, read);
                this.buffer.a();
                return read;
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unwrapped, so callers still see the IOException even
            // though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public syd timeout() {
        return this.delegate.timeout();
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
