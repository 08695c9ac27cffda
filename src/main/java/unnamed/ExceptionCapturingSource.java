/*
 * Wraps a ByteSource2 so that reads keep their last failure. read passes straight to the parent,
 * and any exception is stored in lastException and rethrown unchanged.
 */
package unnamed;

public final class ExceptionCapturingSource extends n56 {
    /**
     * Overwritten by each failing read and not cleared by a successful one.
     */
    public Exception lastException;
    public final byte kind;

    public ExceptionCapturingSource(ByteSource2 byteSource2, byte kind) {
        super(byteSource2);
        this.kind = kind;
    }

    @Override
    public final long read(Buffer2 buffer2, long byteCount) {
        // Both kind branches behave the same way.
        switch (this.kind) {
            case 0:
                try {
                    return super.read(buffer2, byteCount);
                } catch (Exception e) {
                    this.lastException = e;
                    throw e;
                }
            default:
                try {
                    return super.read(buffer2, byteCount);
                } catch (Exception e) {
                    this.lastException = e;
                    throw e;
                }
        }
    }
}
