/*
 * Reads bytes through the codec's source while exposing that source's timeout through a
 * ForwardingTimeout. When a read fails with an IOException, the codec's carrier stops taking new
 * exchanges and finish runs before the exception propagates. finish moves the codec from state 5
 * to state 6 and detaches the timeout, and a second call does nothing.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements ByteSource2 {

    public boolean closed;
    public final HttpStreamCodec connection;
    public final ForwardingTimeout timeout;

    public AbstractSource(HttpStreamCodec connection) {
        this.connection = connection;
        // Wrapping the timeout lets finish swap the delegate to Timeout.NONE without changing the
        // codec's source.
        this.timeout = new ForwardingTimeout(connection.source.timeout());
    }

    // Detaches the timeout and moves the codec to the closed state once the body has been read.
    public final void finish() {
        HttpStreamCodec codec = this.connection;
        byte state = codec.state;
        // State 6 means finish already ran, so repeat calls return quietly; any state other than 5
        // or 6 throws.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + (int) codec.state);
        }
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout oldDelegate = forwardingTimeout.delegate;
        // The delegate is replaced before the old timeout's deadline and timeout are cleared, so
        // this wrapper stops forwarding to it.
        forwardingTimeout.delegate = Timeout.NONE;
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
        codec.state = 6;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            HttpStreamCodec codec = this.connection;
            sink.getClass();
            try {
                if (false) {
                    throw (IOException) null;
                }
                return codec.source.read(sink, byteCount);
            } catch (IOException e) {
                // After a failed read the carrier accepts no new exchanges and the codec is
                // finished, then the same exception is rethrown.
                codec.carrier.noNewExchanges();
                this.finish();
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so checked exceptions leave read unchanged and the
            // returned value is never used.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter lets the compiler accept throwing any Throwable without a
        // throws clause.
        throw (T) thrown;
    }
}
