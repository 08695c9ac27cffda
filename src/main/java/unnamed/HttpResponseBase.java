/*
 * Abstract HTTP response that is also a CoroutineScope and exposes its request, connection,
 * bodies, timings and protocol through getters.
 */
package unnamed;

public abstract class HttpResponseBase implements Provider2, CoroutineScope {
    public abstract BodyConverter getRequest();

    public abstract StreamProducer getConnection();

    public abstract GmtDate getRequestBody();

    public abstract GmtDate getResponseBody();

    public abstract ResponseStatus getTimings();

    public abstract ProtocolVersion getProtocol();

    @Override
    public final String toString() {
        // Yields text of the form HttpResponse[<request url>, <timings>].
        return "HttpResponse[" + getRequest().getRequestInfo().getUrl() + ", " + getTimings() + "]";
    }
}
