/*
 * Bundles the parts of a received HTTP response with the coroutine context of its call; every
 * field is set once in the constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData {
    public final Object body;
    public final CoroutineContext callContext;
    public final CalendarDate headers;
    public final ResponseCookies responseCookies;
    public final ResponseStatus statusCode;
    public final CalendarDate trailers;
    public final HeadersMap version;

    public HttpResponseData(ResponseStatus responseStatus, CalendarDate headers, HeadersMap version, ResponseCookies responseCookies, ByteSource body, CoroutineContext callContext) {
        // headers, cookies, body and callContext must be non-null; statusCode and version are
        // stored unchecked.
        headers.getClass();
        responseCookies.getClass();
        body.getClass();
        callContext.getClass();
        this.statusCode = responseStatus;
        this.headers = headers;
        this.version = version;
        this.responseCookies = responseCookies;
        this.body = body;
        this.callContext = callContext;
        // Trailers are not taken from the caller; each instance builds them with
        // DateUtils.fromMillis(null).
        this.trailers = DateUtils.fromMillis(null);
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
