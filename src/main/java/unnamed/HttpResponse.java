/*
 * Holds one HTTP response: the request, protocol, status code and message, headers, an optional
 * body, linked network, cache and prior responses, and the send and receive timestamps. The cache
 * policy is parsed from the headers on first use and then kept; it is the only field that is not
 * final. newBuilder copies every field into a ResponseBuilder so a changed copy can be built.
 * peekBody copies a bounded prefix of the body without consuming it. close closes the body, or
 * calls Logger3.fail when the response has no body.
 */
package unnamed;

import java.io.Closeable;

/**
 * http响应封装类
 */
public final class HttpResponse implements Closeable {
    /**
     * Starts as null and is filled in by cacheControl.
     */
    public CachePolicy cachedBody;
    public final SharedStateHolder2 request;
    public final HttpProtocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers2 headers;
    public final ResponseBody body;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;

    public HttpResponse(SharedStateHolder2 request, HttpProtocol protocol, String message, int code, Handshake handshake, Headers2 headers, ResponseBody body, HttpResponse networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, Exchange exchange) {
        // request, protocol and message are required, and getClass throws NullPointerException for
        // null; the other references may be null.
        request.getClass();
        protocol.getClass();
        message.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
    }

    public static String header(HttpResponse httpResponse, String name) {
        httpResponse.getClass();
        String value = httpResponse.headers.get(name);
        // Yields the header's value, or null when headers has no entry for the name.
        return value == null ? null : value;
    }

    public final CachePolicy cacheControl() {
        CachePolicy cacheControl = this.cachedBody;
        if (cacheControl == null) {
            // 首次访问时从响应头解析并缓存
            cacheControl = CachePolicyParser.parse(this.headers);
            this.cachedBody = cacheControl;
        }
        return cacheControl;
    }

    @Override
    public final void close() {
        ResponseBody body = this.body;
        // Closing a response that has no body goes to Logger3.fail instead of doing nothing.
        if (body != null) {
            body.close();
        } else {
            Logger3.fail("response is not eligible for a body and must not be closed");
        }
    }

    public final boolean isSuccessful() {
        // Codes 200 through 299 count as success; for example, 204 passes, while 199 and 304 do
        // not.
        return 200 <= this.code && this.code < 300;
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // Headers reach the builder through toBuilder, so the builder holds a headers builder and
        // not this Headers2 object.
        builder.headers = this.headers.toBuilder();
        // The builder gets the same body object, so a response built from it shares this body.
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        return builder;
    }

    /**
     * Reads through a peek of the body source, so the body itself is left unread. min is the
     * smaller of byteCount and the peek's buffered size; with byteCount 1024 and 300 bytes
     * buffered, 300 bytes are copied.
     */
    public final SourceResponseBody peekBody(long byteCount) {
        ResponseBody responseBody = this.body;
        // A body is required; a null body fails here with NullPointerException.
        responseBody.getClass();
        PcmReader peek = responseBody.source().peek();
        Buffer2 buffer2 = new Buffer2();
        peek.require(byteCount);
        long min = Math.min(byteCount, peek.buffer.size);
        while (min > 0) {
            long read = peek.read(buffer2, min);
            // -1 means the source ended before min bytes arrived; endOfInput is called and null is
            // returned.
            if (read == -1) {
                Logger3.endOfInput();
                return null;
            }
            min -= read;
        }
        // The copied bytes are wrapped with the body's content type and their actual length.
        return new SourceResponseBody(responseBody.contentType(), buffer2.size, buffer2, (byte) 1);
    }

    @Override
    public final String toString() {
        // The url part is the request's primary field, cast to HexDigits.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + ((HexDigits) this.request.primary) + "}";
    }
}
