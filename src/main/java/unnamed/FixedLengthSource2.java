/*
 * Reads a body of known byte length through the parent source, counting bytesRemaining down and
 * calling finish when it reaches zero. read caps every request at the remaining count. If the
 * underlying stream ends early, read marks the connection broken and throws a ProtocolException.
 * close tries to drain leftover bytes and marks the connection broken if it cannot.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource2 extends AbstractSource {
    public final Exchange exchange;
    public long bytesRemaining;

    public FixedLengthSource2(Exchange exchange, long j) {
        super(exchange);
        this.exchange = exchange;
        this.bytesRemaining = j;
        // A zero-length body is complete at once, so finish runs here and the first read returns
        // -1.
        if (j == 0) {
            finish();
        }
    }

    @Override
    public final void close() {
        boolean s;
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0) {
            byte[] bArr = AddressPatterns.BYTE_ARRAY;
            TimeUnit.MILLISECONDS.getClass();
            try {
                // Tries to drain the unread bytes with a limit of 100 milliseconds; false, or an
                // IOException, means the rest could not be discarded.
                s = AddressPatterns.discardRemaining(this, 100);
            } catch (Exception e) {
                // The callee may throw IOException without declaring it.
                if (!(e instanceof IOException)) {
                    throw e;
                }
                s = false;
            }
            if (!s) {
                this.exchange.connection.markBroken();
                finish();
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        if (buffer2 == null) {
            throw null;
        }
        if (j < 0) {
            InsetsApplier.throwIllegalArgumentObject(ConversionUtils.concatLong(j, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            Logger3.throwIllegalState("closed");
            return 0L;
        }
        long j2 = this.bytesRemaining;
        if (j2 == 0) {
            return -1L;
        }
        // Example: with 10 bytes remaining and a request for 8192, at most 10 are asked for, so a
        // read never runs past the body.
        long read = super.read(buffer2, Math.min(j2, j));
        if (read == -1) {
            this.exchange.connection.markBroken();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            finish();
            throw sneakyThrow(protocolException);
        }
        long j3 = this.bytesRemaining - read;
        this.bytesRemaining = j3;
        if (j3 == 0) {
            finish();
        }
        return read;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
