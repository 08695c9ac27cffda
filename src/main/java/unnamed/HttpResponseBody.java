/*
 * Describes a response body from either of two sources, recorded in kind: 0 for a StreamProducer
 * given with an interceptor chain, 1 for a raw InputStream given with an EditorState2. Both
 * constructors take the length from the Content-Length entry of the state's pendingActions. Both
 * fall back to JsonConverter.DEFAULT when no content type is passed. getContent then either
 * returns the producer as is or wraps the stream in a RawSourceChannel that uses
 * IoDispatcher2.INSTANCE.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

public final class HttpResponseBody extends CoreBinding {
    public final byte kind;
    public final ContentType2 contentType;
    public final Long contentLength;
    public final Object source;

    @Override // unnamed.CoreBinding
    public final Long getContentLength() {
        switch (this.kind) {
        }
        return this.contentLength;
    }

    @Override // unnamed.CoreBinding
    public final ContentType2 getContentType() {
        switch (this.kind) {
        }
        return this.contentType;
    }

    public HttpResponseBody(EditorState2 state, ContentType2 type, Object source) {
        this.kind = 1;
        this.source = source;
        DialogPresenter headers = state.pendingActions;
        List headerNames = HeaderNames.LIST;
        String lengthHeader = headers.get("Content-Length");
        // An absent header gives a null length. A non-numeric value makes Long.parseLong throw
        // NumberFormatException, so the constructor fails.
        this.contentLength = lengthHeader != null ? Long.valueOf(Long.parseLong(lengthHeader)) : null;
        if (type == null) {
            this.contentType = JsonConverter.DEFAULT;
        } else {
            this.contentType = type;
        }
    }

    public HttpResponseBody(BaseInterceptor chain, ContentType2 type, Object source) {
        this.kind = 0;
        this.source = source;
        DialogPresenter headers = ((EditorState2) chain.state).pendingActions;
        List headerNames = HeaderNames.LIST;
        String lengthHeader = headers.get("Content-Length");
        this.contentLength = lengthHeader != null ? Long.valueOf(Long.parseLong(lengthHeader)) : null;
        if (type == null) {
            this.contentType = JsonConverter.DEFAULT;
        } else {
            this.contentType = type;
        }
    }

    @Override // unnamed.CoreBinding
    public final StreamProducer getContent() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                // Assumes the kind-0 constructor was given a StreamProducer; a source of any other
                // type throws ClassCastException here.
                return (StreamProducer) obj;
            default:
                InputStream inputStream = (InputStream) obj;
                TaskDispatcher defaultDispatcher = ThemeDefaults2.defaultShapes;
                IoDispatcher2 ioDispatcher = IoDispatcher2.INSTANCE;
                CachePool cachePool = LruCacheHolder.CACHE;
                return new RawSourceChannel(new InputStreamSource(inputStream), ioDispatcher);
        }
    }
}
