/*
 * Wraps another HttpBody and forwards content type, length and close to it. Reads go through a
 * PcmReader layered over a MonitorSource, which is built from the delegate's source and this
 * wrapper.
 */
package unnamed;

import java.io.IOException;

/**
 * A {@link HttpBody} wrapper that buffers the body stream.
 */
public final class BufferedResponseBody extends HttpBody {
    public final HttpBody body;
    public final PcmReader bufferedSource;
    public IOException pendingException;

    public BufferedResponseBody(HttpBody responseBody) {
        this.body = responseBody;
        MonitorSource forwardingMonitorSource =
                new MonitorSource(this, responseBody.source());
        // The delegate's source() is called only once, here; source() then returns this same
        // reader on every call, so all callers share one read position.
        this.bufferedSource = new PcmReader(forwardingMonitorSource);
    }

    @Override
    public final ContentMediaType contentType() {
        return body.contentType();
    }

    @Override
    public final long contentLength() {
        return body.contentLength();
    }

    @Override
    public final BufferedByteSource source() {
        return bufferedSource;
    }

    @Override
    public final void close() {
        body.close();
    }
}
