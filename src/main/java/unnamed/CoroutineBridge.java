/*
 * Carries a client response's status, protocol, request and response dates, headers and coroutine
 * context as fixed fields, taken either from a ResponseData or copied from another
 * CoroutineScopeHolder. The body field holds a ByteSource for kind 0 and a byte array for kind 1,
 * and getContent casts it to match.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineBridge extends CoroutineScopeHolder {
    // 0: built from response data, 1: replays a saved body on top of another response
    public final byte kind;
    public final ClientCall call;
    public final Object body;
    public final StatusCode status;
    public final ProtocolVersion protocol;
    public final CalendarDate requestDate;
    public final CalendarDate responseDate;
    public final HeaderValues headers;
    public final CoroutineContext coroutineContext;

    /**
     * Copies every metadata value from origin once, at construction; only the call and the body
     * bytes are new.
     */
    public CoroutineBridge(SavedCall call, byte[] body, CoroutineScopeHolder origin) {
        kind = 1;
        this.call = call;
        this.body = body;
        status = origin.getStatus();
        protocol = origin.getProtocol();
        requestDate = origin.getRequestDate();
        responseDate = origin.getResponseDate();
        headers = origin.getHeaders();
        coroutineContext = origin.getCoroutineContext();
    }

    /**
     * Takes each value straight from data, except the body, which is normalised below.
     */
    public CoroutineBridge(ClientCall call, ResponseData data) {
        kind = 0;
        this.call = call;
        coroutineContext = data.callContext;
        status = data.status;
        protocol = data.protocol;
        requestDate = data.requestDate;
        responseDate = data.responseDate;
        Object content = data.body;
        ByteSource source;
        // A body that is null or not a ByteSource becomes ByteSourceDefaults.EMPTY, so kind 0
        // never stores a null body.
        if (content instanceof ByteSource) {
            source = (ByteSource) content;
        } else {
            source = null;
        }
        if (source == null) {
            source = ByteSourceDefaults.EMPTY;
        }
        body = source;
        headers = data.headers;
    }

    @Override
    public final HeaderValues getHeaders() {
        return headers;
    }

    @Override
    public final ClientCall getCall() {
        return call;
    }

    @Override
    public final ByteSource getContent() {
        switch (kind) {
            case 0:
                // Kind 0 returns the same stored ByteSource object on every call.
                return (ByteSource) body;
            default:
                // a fresh source over the saved bytes on every call
                return ZipUtils.fromBytes((byte[]) body);
        }
    }

    @Override
    public final CalendarDate getRequestDate() {
        return requestDate;
    }

    @Override
    public final CalendarDate getResponseDate() {
        return responseDate;
    }

    @Override
    public final StatusCode getStatus() {
        return status;
    }

    @Override
    public final ProtocolVersion getProtocol() {
        return protocol;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
