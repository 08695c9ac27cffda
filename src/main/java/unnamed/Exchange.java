/*
 * Links one call to its HTTP codec, connection finder and event listener, and records failures on
 * the underlying pooled connection. The first constructor takes the connection from the codec. The
 * second stores a plain Object as the finder and a UseCaseConfigBuilder as the codec, so methods
 * that cast codec to HttpCodec need an instance built by the first. readResponseHeaders and
 * bodyComplete send IOExceptions to trackFailure, which decides whether the connection may accept
 * further exchanges.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class Exchange {
    public final Object call;
    public Object codec;
    public Object connection;
    public final Object eventListener;
    public boolean failed;
    public final Object finder;
    public boolean isRequestBody;

    public Exchange(TaggedCall taggedCall, BaseEventListener baseEventListener, ConnectionFinder connectionFinder, HttpCodec httpCodec) {
        connectionFinder.getClass();
        this.call = taggedCall;
        this.eventListener = baseEventListener;
        this.finder = connectionFinder;
        this.codec = httpCodec;
        // This reference is taken once; trackFailure reads codec.connection() again instead of
        // using it.
        this.connection = httpCodec.connection();
    }

    public Exchange(CallHandle callHandle, CallListener callListener) {
        this.isRequestBody = false;
        this.failed = false;
        this.finder = new Object();
        this.codec = new UseCaseConfigBuilder((byte) 0);
        this.call = callHandle;
        this.eventListener = callListener;
    }

    public IOException bodyComplete(boolean z, boolean z2, IOException iOException) {
        TaggedCall taggedCall = (TaggedCall) this.call;
        if (iOException != null) {
            trackFailure(iOException);
        }
        // messageDone receives the two flags in swapped order, with z2 ahead of z.
        return taggedCall.messageDone(this, z2, z, iOException);
    }

    public CountingRequestSink createRequestBody(SharedStateHolder2 sharedStateHolder2, boolean z) throws ProtocolException {
        sharedStateHolder2.getClass();
        this.isRequestBody = z;
        RequestBody requestBody = (RequestBody) sharedStateHolder2.body;
        requestBody.getClass();
        // The same content length goes both to the codec's sink and to the counting wrapper around
        // it.
        long contentLength = requestBody.contentLength();
        return new CountingRequestSink(this, ((HttpCodec) this.codec).createRequestBody(sharedStateHolder2, contentLength), contentLength);
    }

    public ResponseBuilder readResponseHeaders(boolean z) throws IOException {
        try {
            // lets the catch compile although the call declares no IOException
            if (false) {
                throw (IOException) null;
            }
            ResponseBuilder responseBuilder = ((HttpCodec) this.codec).readResponseHeaders(z);
            if (responseBuilder != null) {
                // Links the builder back to this exchange; a null builder is returned as is.
                responseBuilder.exchange = this;
            }
            return responseBuilder;
        } catch (IOException e) {
            // The failure is recorded before the original exception is rethrown unchanged.
            trackFailure(e);
            throw e;
        }
    }

    public void trackFailure(IOException iOException) {
        this.failed = true;
        ((ConnectionFinder) this.finder).trackFailure(iOException);
        PooledConnection pooledConnection = ((HttpCodec) this.codec).connection();
        TaggedCall taggedCall = (TaggedCall) this.call;
        // All counter and flag updates on the connection happen under its lock.
        synchronized (pooledConnection) {
            if (iOException instanceof StreamResetError) {
                int errorCode = ((StreamResetError) iOException).errorCode;
                // Error code 8 is tolerated once per connection: when refusedStreamCount goes from
                // 1 to 2, the connection stops taking exchanges and counts a route failure.
                if (errorCode == 8) {
                    int refused = pooledConnection.refusedStreamCount + 1;
                    pooledConnection.refusedStreamCount = refused;
                    if (refused > 1) {
                        pooledConnection.noNewExchanges = true;
                        pooledConnection.routeFailureCount++;
                    }
                } else if (errorCode != 9 || !taggedCall.canceled) {
                    // Code 9 on a canceled call leaves the connection usable; every other
                    // stream-reset code retires it.
                    pooledConnection.noNewExchanges = true;
                    pooledConnection.routeFailureCount++;
                }
            } else if (pooledConnection.http2Connection == null || (iOException instanceof RecoverableIOException)) {
                // Other errors retire a connection that has no http2Connection, or any connection
                // when the error is a RecoverableIOException; only a connection with zero
                // successes also records a connect failure for its route.
                pooledConnection.noNewExchanges = true;
                if (pooledConnection.successCount == 0) {
                    PooledConnection.recordConnectFailure(taggedCall.client, pooledConnection.route, iOException);
                    pooledConnection.routeFailureCount++;
                }
            }
        }
    }
}
