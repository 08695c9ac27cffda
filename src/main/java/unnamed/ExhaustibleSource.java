/*
 * Source wrapper that remembers when the stream ends and calls finish once. That happens either
 * when a read first returns -1 or on close if the end was never reached.
 */
package unnamed;

public final class ExhaustibleSource extends AbstractSource {
    public boolean exhausted;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // finish is skipped here when read already ran it, so one instance calls it at most once.
        if (!this.exhausted) {
            finish();
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        // getClass on a null sink throws NullPointerException before any check on the other
        // arguments.
        sink.getClass();
        if (byteCount >= 0) {
            if (!this.closed) {
                // After the first -1, reads return -1 without asking the wrapped source again.
                if (this.exhausted) {
                    return -1L;
                }
                long read = super.read(sink, byteCount);
                if (read == -1) {
                    this.exhausted = true;
                    finish();
                }
                return read;
            }
            Logger3.illegalState("closed");
            return 0L;
        }
        // A negative byteCount takes this path, and a closed source takes the illegal-state path
        // above.
        Preconditions2.throwIllegalArgumentObject(Strings.withPrefix(byteCount, "byteCount < 0: "));
        return 0L;
    }

    public ExhaustibleSource(Source source) {
        super(source);
    }
}
