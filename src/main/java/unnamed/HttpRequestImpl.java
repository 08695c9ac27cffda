/*
 * Holds a request view of an EditorState2, with method, URL, attributes and headers taken once at
 * construction and returned by the getters. No coroutine context is available.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequestImpl implements FlowValue {
    public final HttpMethod method;
    public final ServerEndpoint url;
    public final InstanceRegistry attributes;
    public final HeadersMap body;

    public HttpRequestImpl(EditorState2 state) {
        this.method = state.mode;
        this.url = state.history.toServerEndpoint();
        this.attributes = state.extras;
        // The headers come from the entries of pendingActions, wrapped in a new HeadersMap that
        // getHeaders returns.
        this.body = new HeadersMap((Map) state.pendingActions.entries);
    }

    @Override
    public final BaseDefaults getHeaders() {
        return this.body;
    }

    @Override
    public final InstanceRegistry getAttributes() {
        return this.attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Every call throws IllegalStateException, so this object cannot serve where a running
        // call's context is needed.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final ServerEndpoint getUrl() {
        return this.url;
    }
}
