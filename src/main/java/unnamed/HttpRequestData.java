/*
 * Immutable holder for one HTTP request's URL, method, headers, body, timeout and attributes; its
 * toString prints only the URL and method.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class HttpRequestData {
    public final InstanceRegistry attributes;
    public final StreamSource body;
    public final Set attributeKeys;
    public final HttpMethod method;
    public final DefaultExceptionFilter timeout;
    public final ServerEndpoint url;
    public final HeadersMap headers;

    public HttpRequestData(ServerEndpoint url, HttpMethod method, HeadersMap headersMap, StreamSource streamSource, DefaultExceptionFilter defaultExceptionFilter, InstanceRegistry attributes) {
        Set keySet;
        this.url = url;
        this.method = method;
        this.headers = headersMap;
        this.body = streamSource;
        this.timeout = defaultExceptionFilter;
        this.attributes = attributes;
        // attributeKeys is the key set of the map registered in attributes under
        // EngineCapabilitiesType.engineCapabilities, or an empty set when none is registered;
        // attributes must be non-null because getInstance is called on it.
        Map map = (Map) attributes.getInstance(EngineCapabilitiesType.engineCapabilities);
        if (map != null && (keySet = map.keySet()) != null) {
            this.attributeKeys = keySet;
        } else {
            this.attributeKeys = SetsKt.emptySet();
        }
    }

    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
