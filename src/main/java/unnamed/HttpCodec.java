/*
 * Contract for one HTTP exchange: write request headers, create a sink for a body of a given
 * length, flush and finish the request, read response headers, open and size the response body,
 * and cancel.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpCodec {
    void finishRequest();

    HttpConnection connectionInfo();

    ResponseSource openResponseBody(HttpResponse httpResponse);

    void cancel();

    long responseBodyLength(HttpResponse httpResponse);

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    Sink createRequestBody(HttpRequest request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void flushRequest();
}
